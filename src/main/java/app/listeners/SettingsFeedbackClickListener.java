package app.listeners;

import android.view.View;

import com.simplemobiletools.applauncher.activities.SettingsActivity;

import offering.AnalyticsTracker;
import premium.PremiumHelper;

/** Settings listener that hands the "settings" source to AnalyticsTracker. */
public final class SettingsFeedbackClickListener implements View.OnClickListener {
    /**
     * Only this activity is used; the clicked view is ignored.
     */
    public final SettingsActivity activity;

    /**
     * @param activity settings screen the listener acts on.
     */
    public SettingsFeedbackClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        PremiumHelper.Companion.getInstance();
        // The -1 and "settings" values are fixed for every click.
        AnalyticsTracker.Companion.show(settingsActivity, "settings", -1);
    }
}
