package ServiceCalls;

import com.caldalia.school.caldalia.login.ParentRes;
import com.caldalia.school.caldalia.reports.ExamsListRes;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The school server calls made through Retrofit; paths are relative to Urls.rootUrl. */
public interface APIInterface {

    /** The credentials travel in the Username and Password headers. */
    @GET("Getmobile/GetLoginData")
    Call<ParentRes> GetLoginData(@HeaderMap Map<String, String> headers);

    @GET("Getmobile/GetMarksExcelDownloadDropdowns")
    Call<ExamsListRes> GetMarksExcelDownloadDropdowns(@Header("StateID") String stateId,
                                                      @Header("Authorization") String authorization,
                                                      @Query("SchoolID") String schoolId);

    /** Each image is Base64 text; the reply names the stored files in the same order. */
    @FormUrlEncoded
    @POST("Getmobile/UploadImages")
    Call<ImageBean> uploadImage(@Field("Name") String name, @Field("SchoolID") String schoolId,
                                @Field("Images") String[] images);
}
