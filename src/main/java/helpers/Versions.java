/*
 * Static check of the device's SDK level; the private constructor keeps the class from being
 * instantiated.
 */
package helpers;

import android.os.Build;

public final class Versions {
    private Versions() {
    }

    // Android 11 (API 30) and up
    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
