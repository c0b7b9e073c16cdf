/*
 * Writes events to logcat under the Analytics tag. track() lowercases the type's constant name, so
 * constant FOO at place bar logs "ad_shown foo bar".
 */
package premium;

import android.util.Log;

import ads.AdManager;

/** The premium part's event log. */
public final class Analytics {
    private static final String TAG = "Analytics";

    public void logEvent(String name) {
        Log.i(TAG, name);
    }

    /** Records an ad of the given type shown at the given place. */
    public void track(AdManager.AdType type, String place) {
        Log.i(TAG, "ad_shown " + type.name().toLowerCase() + " " + place);
    }
}
