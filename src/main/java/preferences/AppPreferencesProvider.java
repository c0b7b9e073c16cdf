/*
 * Both getters build a new PrefsHolder on every call. The holders share state only through the
 * same "Prefs" file, so a value written through one is seen through the others.
 */
package preferences;

import android.content.Context;

import contacts.data.PrefsHolder;

/** Hands out the app's preferences holder. */
public final class AppPreferencesProvider {
    private AppPreferencesProvider() {
    }

    public static PrefsHolder getPreferences(Context context) {
        return new PrefsHolder(context);
    }

    public static PrefsHolder getPrefs(Context context) {
        return getPreferences(context);
    }
}
