package Utils;

import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class Util {

    /** The file's bytes as Base64 text, as the image upload sends them; "" when it can't be read. */
    public static String getStringFile(String path) {
        try {
            return Base64.encodeToString(Files.readAllBytes(new File(path).toPath()), Base64.NO_WRAP);
        } catch (IOException e) {
            return "";
        }
    }

    /** Months counted from year 0, so that a year and month compare with another in one number. */
    public static int monthIndex(String year, String month) {
        return Integer.parseInt(year.trim()) * 12 + Integer.parseInt(month.trim());
    }
}
