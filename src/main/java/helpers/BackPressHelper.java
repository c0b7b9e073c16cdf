package helpers;

import android.app.Activity;

/** Runs before an activity handles back. */
public final class BackPressHelper {
    private BackPressHelper() {
    }

    public static void handle(Activity activity) {
        // The interstitial shown to users who are not premium joins with the ads (Kotlin parts).
    }
}
