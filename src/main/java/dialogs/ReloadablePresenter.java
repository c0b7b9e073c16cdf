/*
 * Calls MainActivity.refreshLaunchers either unconditionally or only while the activity's
 * hiddenLaunchers is still null.
 */
package dialogs;

import com.simplemobiletools.applauncher.activities.MainActivity;

/** Presents the launcher list and loads it on request. */
public final class ReloadablePresenter {
    public final MainActivity activity;

    public ReloadablePresenter(MainActivity activity) {
        this.activity = activity;
    }

    /** Loads the launchers when they are not loaded yet, or always when forced. */
    public void reload(boolean force) {
        // Example: reload(false) once hiddenLaunchers is non-null does nothing, while reload(true)
        // refreshes anyway.
        if (force || activity.hiddenLaunchers == null) {
            activity.refreshLaunchers();
        }
    }
}
