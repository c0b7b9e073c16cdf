/*
 * Kotlin no-argument callback that records in the base config's shared preferences that the
 * app-icon customization warning was shown, then starts the app-icon color pick on the
 * customization screen.
 */
package app.listeners;

import com.simplemobiletools.applauncher.activities.CustomizationActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import storage.ContextHelpers;

public final class CustomizationWarningDismissAction extends Lambda implements Function0 {
    public final CustomizationActivity activity;

    public CustomizationWarningDismissAction(CustomizationActivity customizationActivity) {
        super(0);
        this.activity = customizationActivity;
    }

    @Override
    public final Object invoke() {
        CustomizationActivity customizationActivity = this.activity;
        // apply writes asynchronously, so the flag may not be on disk yet when the picker opens.
        ContextHelpers.getBaseConfig(customizationActivity).prefs.edit().putBoolean("was_app_icon_customization_warning_shown", true).apply();
        customizationActivity.pickAppIconColor();
        return Unit.INSTANCE;
    }
}
