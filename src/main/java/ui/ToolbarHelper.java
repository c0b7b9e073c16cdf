/*
 * Applies the primary colour from the base config to the toolbar and to the window's status bar,
 * and wires the back arrow to the activity's back handling.
 */
package ui;

import android.app.Activity;

import androidx.appcompat.R;

import com.google.android.material.appbar.MaterialToolbar;

import contacts.data.NavigationIcon;
import storage.ThemeUtils;

public final class ToolbarHelper {
    private ToolbarHelper() {
    }

    /**
     * Colours the toolbar and the status bar in the primary colour and gives the toolbar its
     * navigation icon; the back arrow goes back. defaults is the mask of arguments left at their
     * default: bit 8 takes the status bar colour from the primary colour instead of statusBarColor.
     */
    public static void setupToolbar(Activity activity, MaterialToolbar toolbar, NavigationIcon icon, int statusBarColor, int defaults) {
        int primary = ThemeUtils.getProperPrimaryColor(activity);
        toolbar.setBackgroundColor(primary);
        // With defaults 8 the statusBarColor argument is ignored; with defaults 0 it is used as
        // given, even when it differs from the toolbar colour.
        activity.getWindow().setStatusBarColor((defaults & 8) != 0 ? primary : statusBarColor);
        // Any other icon value leaves the navigation icon and its click listener untouched.
        if (icon == NavigationIcon.Arrow) {
            toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
            toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
        }
    }
}
