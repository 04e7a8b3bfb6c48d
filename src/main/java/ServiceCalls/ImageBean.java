package ServiceCalls;

import com.google.gson.annotations.SerializedName;

/** Reply to APIInterface.uploadImage: the stored image names. */
public class ImageBean {

    @SerializedName("Response")
    private String[] response;

    public String[] getResponse() {
        return response;
    }
}
