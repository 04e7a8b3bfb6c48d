package Objects;

/**
 * One gallery image. Global.getGalleryList stores the image path under all three sizes; each size
 * is kept as given.
 */
public class GalleryObject {
    private String Samll;
    private String Medium;
    private String Large;

    public void setSamll(String samll) {
        Samll = samll;
    }

    public void setMedium(String medium) {
        Medium = medium;
    }

    public void setLarge(String large) {
        Large = large;
    }
}
