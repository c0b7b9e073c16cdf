/*
 * Click listener on the settings screen that flips the "use English" switch, stores its new state
 * in preferences, and then ends the process.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;

import com.simplemobiletools.applauncher.activities.SettingsActivity;

import databinding.SettingsBinding;
import contacts.data.PrefsHolder;
import preferences.AppPreferencesProvider;

public final class EnglishToggleClickListener implements View.OnClickListener {
    public final SettingsBinding dialog;
    public final SettingsActivity activity;

    public EnglishToggleClickListener(SettingsBinding settingsBinding, SettingsActivity settingsActivity) {
        this.dialog = settingsBinding;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsBinding settingsBinding = this.dialog;
        SettingsActivity settingsActivity = this.activity;
        CompoundButton toggle = settingsBinding.useEnglish;
        toggle.toggle();
        PrefsHolder prefsHolder = AppPreferencesProvider.getPrefs(settingsActivity);
        // The state is read after toggle, so it holds the new value.
        boolean checked = toggle.isChecked();
        SharedPreferences prefs = prefsHolder.prefs;
        // The "toggled" flag is written with apply. The setting itself uses commit, so it is
        // written synchronously before System.exit ends the process.
        prefs.edit().putBoolean("was_use_english_toggled", true).apply();
        prefs.edit().putBoolean("use_english", checked).commit();
        // The language change only takes effect after the process restarts
        System.exit(0);
        // This line is only reached if System.exit returns. It lets the method end without a
        // normal return.
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }
}
