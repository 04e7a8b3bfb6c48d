package Objects;

import android.graphics.drawable.Drawable;

/**
 * One tile of the dashboard grid: its title, its icon and the module id. DashBoardAdapter compares
 * the id with module numbers ("3", "7", "29", ...) to decide which count badge the tile shows.
 */
public class DashboardItem {
    private String title;
    private Drawable image;
    private String id;

    public DashboardItem(String title, Drawable image, String id) {
        this.title = title;
        this.image = image;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getImage() {
        return image;
    }

    public String getId() {
        return id;
    }
}
