/*
 * Starts MainActivity, SettingsActivity and CustomizationActivity under Robolectric and prints
 * their titles, rows and controls, along with which activity each tapped control starts. It
 * asserts nothing, so the printed output is the result. Robolectric does not follow started
 * activities, so each screen is set up on its own, and each tap is judged by the next intent
 * recorded by the application's shadow.
 */
package com.simplemobiletools.applauncher.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.simplemobiletools.applauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import databinding.SettingsBinding;

/** The start command (see README): starts MainActivity and prints what each screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void start() {
        // Adds a launcher so that the list has a row besides the app's own entry.
        MainActivityTest.addLauncher("com.example.calc", "Calculator");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        System.out.println("MainActivity: " + main.toolbar.getTitle());
        // Reuses MainActivityTest.rows, which lays out the list so that its rows are bound.
        for (String row : MainActivityTest.rows(main)) {
            System.out.println("  row: " + row);
        }
        System.out.println("  controls: search, " + main.toolbar.getMenu().findItem(R.id.settings).getTitle()
                + ", add (" + main.findViewById(R.id.main_fab).getContentDescription() + ")");
        main.toolbar.getMenu().performIdentifierAction(R.id.settings, 0);
        System.out.println("menu Settings opens " + shadowOf(app).getNextStartedActivity().getComponent().getShortClassName());

        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        SettingsBinding b = settings.getBinding();
        System.out.println("SettingsActivity: " + b.toolbar.getTitle() + ", rows: " + texts(b.settingsHolder, new StringBuilder()));
        b.upgradeToProHolder.performClick();
        System.out.println("Upgrade to Pro opens " + shadowOf(app).getNextStartedActivity().getComponent().getShortClassName());
        b.settingsColorCustomizationHolder.performClick();
        System.out.println("Customize colors opens " + shadowOf(app).getNextStartedActivity().getComponent().getShortClassName());
        CustomizationActivity customization = Robolectric.setupActivity(CustomizationActivity.class);
        System.out.println("CustomizationActivity: " + customization.toolbar.getTitle() + ", rows: "
                + texts(customization.findViewById(R.id.customization_text_color_holder).getParent(), new StringBuilder()));
    }

    /**
     * Walks the tree depth-first, appending the text of each visible TextView followed by "; ",
     * and skips an invisible or gone group together with all its children. The parameter is Object
     * because the customization rows are reached through getParent, which returns a ViewParent.
     */
    private static StringBuilder texts(Object view, StringBuilder out) {
        if (view instanceof TextView && ((View) view).getVisibility() == View.VISIBLE) {
            out.append(((TextView) view).getText()).append("; ");
        } else if (view instanceof ViewGroup && ((View) view).getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
