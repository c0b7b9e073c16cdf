/*
 * Handles a tap on the close-app row. It toggles the checkbox itself, then writes the box's new
 * state to close_app with apply, which saves without blocking the click.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import databinding.SettingsBinding;
import preferences.AppPreferencesProvider;

/** Flips the close-app box and stores it as close_app. */
public final class CloseAppCheckChangeListener implements View.OnClickListener {
    public final SettingsBinding binding;
    public final Activity activity;

    public CloseAppCheckChangeListener(SettingsBinding binding, Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        binding.closeApp.toggle();
        AppPreferencesProvider.getPrefs(activity).prefs.edit().putBoolean("close_app", binding.closeApp.isChecked()).apply();
    }
}
