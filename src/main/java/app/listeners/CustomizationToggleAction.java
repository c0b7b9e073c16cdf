/*
 * Kotlin callback that handles a save-or-discard choice on the customization screen, passed in as
 * a Boolean. True saves the changes. False clears the unsaved flag, reloads the color variables,
 * rebuilds the pickers, reapplies the stored background, action bar, label and status bar colors,
 * and then closes the screen.
 */
package app.listeners;

import com.simplemobiletools.applauncher.activities.CustomizationActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import storage.ContextHelpers;
import storage.ThemeUtils;

public final class CustomizationToggleAction extends Lambda implements Function1 {
    public final CustomizationActivity activity;

    public CustomizationToggleAction(CustomizationActivity customizationActivity) {
        super(1);
        this.activity = customizationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast and unboxed, so a null or non-Boolean value throws here.
        boolean save = ((Boolean) obj).booleanValue();
        CustomizationActivity customizationActivity = this.activity;
        if (save) {
            customizationActivity.saveChanges();
        } else {
            // Discard the pending changes and restore the saved colors before leaving
            customizationActivity.hasUnsavedChanges = false;
            customizationActivity.initColorVariables();
            customizationActivity.setupColorsPickers();
            // The background color is read from the saved config rather than from the in-screen
            // edits, so the window shows the stored color again.
            int backgroundColor = ContextHelpers.getBaseConfig(customizationActivity).getBackgroundColor();
            customizationActivity.getWindow().getDecorView().setBackgroundColor(backgroundColor);
            customizationActivity.updateActionbarColor(ThemeUtils.getProperPrimaryColor(customizationActivity));
            customizationActivity.updateLabelColors();
            customizationActivity.updateStatusbarColor(customizationActivity.getCurrentStatusBarColor());
            customizationActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
