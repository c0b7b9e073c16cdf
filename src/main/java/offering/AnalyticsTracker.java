/*
 * Starts RelaunchPremiumActivity from the given activity, passing the source and theme as intent
 * extras. The only method sits on the Companion singleton, so Java callers write
 * AnalyticsTracker.Companion.show(...).
 */
package offering;

import android.app.Activity;
import android.content.Intent;

import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

/** Opens the premium offering screen, telling it where the offer came from. */
public final class AnalyticsTracker {
    public static final Companion Companion = new Companion();

    private AnalyticsTracker() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** source names the screen that offers premium; theme is a theme resource, or -1 for the app's. */
        public void show(Activity activity, String source, int theme) {
            Intent intent = new Intent(activity, RelaunchPremiumActivity.class);
            intent.putExtra("source", source);
            // theme is always put, -1 included; treating -1 as the app's own theme is left to the
            // opened screen.
            intent.putExtra("theme", theme);
            activity.startActivity(intent);
        }
    }
}
