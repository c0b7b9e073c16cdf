/*
 * Runs MainActivity against a package manager seeded with extra launcher activities. It checks the
 * listed rows, tapping, search, hiding and unhiding, selection mode, the exit ad on back and the
 * settings menu. Every test starts with the three launchers added by installApps, and the list
 * also shows the app's own "App Launcher" row first. rows() measures and lays out the RecyclerView
 * by hand so that its rows are bound, then reads their names. AppStartTest also uses rows() and
 * addLauncher.
 */
package com.simplemobiletools.applauncher.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.simplemobiletools.applauncher.R;
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import preferences.AppPreferencesProvider;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void installApps() {
        // Calculator and camera both contain "ca" when case is ignored while Notes does not, and
        // the search test relies on this.
        addLauncher("com.example.calc", "Calculator");
        addLauncher("com.example.camera", "camera");
        addLauncher("com.example.notes", "Notes");
    }

    static void addLauncher(String pkg, String label) {
        ComponentName component = new ComponentName(pkg, pkg + ".Main");
        // addActivityIfNotPresent leaves an existing entry in place, so adding the same package
        // twice keeps a single component.
        ActivityInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(component);
        info.nonLocalizedLabel = label;
        // A MAIN filter with the LAUNCHER category makes the component show up in launcher-intent
        // queries.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    static List<String> rows(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.main_launchers);
        // An exact 1080 by 4000 pass binds and positions rows; only rows that fit within the 4000
        // pixels become children, and their names come back in child order.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.list_item_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void listsLaunchersAndTapOpensApp() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // camera sorts between Calculator and Notes, so the ordering ignores case.
        assertEquals(List.of("App Launcher", "Calculator", "camera", "Notes"), rows(activity));
        RecyclerView list = activity.findViewById(R.id.main_launchers);
        // Child 1 is Calculator, and its details line shows the package name.
        assertEquals("com.example.calc", ((TextView) list.getChildAt(1).findViewById(R.id.list_item_details)).getText().toString());
        list.getChildAt(1).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(new ComponentName("com.example.calc", "com.example.calc.Main"), started.getComponent());
        // Launching an app also finishes this activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchFiltersIgnoringCaseKeepsOnResumeAndCloseShowsAll() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        View fab = activity.findViewById(R.id.main_fab);
        activity.searchView.setIconified(false);
        assertTrue(activity.searchState.store.state.open);
        assertEquals(View.GONE, fab.getVisibility());
        activity.searchView.setQuery("CA", false);
        // The query survives a pause and a resume.
        controller.pause().resume();
        assertEquals(List.of("Calculator", "camera"), rows(activity));
        activity.searchView.setQuery("", false);
        assertEquals(4, rows(activity).size());
        activity.searchView.setQuery("zzz", false);
        assertEquals(List.of(), rows(activity));
        // When nothing matches, the reload control for the empty list becomes visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_empty_reload).getVisibility());
        // On SearchView the first close clears the non-empty query, and only the second collapses
        // the view and closes the search state.
        activity.searchView.setIconified(true);
        activity.searchView.setIconified(true);
        assertFalse(activity.searchState.store.state.open);
        assertEquals(View.VISIBLE, fab.getVisibility());
        assertEquals(4, rows(activity).size());
    }

    @Test
    public void addControlShowsHiddenLaunchersThenOffersPremium() {
        // An activity that is created but not started or resumed shows no dialog when the add
        // control is tapped.
        MainActivity early = Robolectric.buildActivity(MainActivity.class).create().get();
        early.findViewById(R.id.main_fab).performClick();
        assertNull(ShadowDialog.getLatestDialog());

        // Hidden launchers are stored as package/class names, and commit writes them before the
        // activity reads them during setup.
        AppPreferencesProvider.getPrefs(app).prefs.edit().putStringSet("hidden_launchers", Collections.singleton("com.example.notes/com.example.notes.Main")).commit();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(List.of("App Launcher", "Calculator", "camera"), rows(activity));
        activity.findViewById(R.id.main_fab).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Notes", dialog.getListView().getAdapter().getItem(0).toString());
        // Checking Notes and confirming unhides it; the looper is idled so the list update lands
        // before the rows are counted.
        dialog.getListView().performItemClick(null, 0, 0);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, rows(activity).size());
        assertTrue(activity.hiddenLaunchers.isEmpty());

        // One more second of main-looper time lets the delayed premium offer start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent offer = shadowOf(app).getNextStartedActivity();
        assertEquals(RelaunchPremiumActivity.class.getName(), offer.getComponent().getClassName());
    }

    @Test
    public void selectionModeSelectsAllOrNoneAndHides() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = activity.findViewById(R.id.main_launchers);
        rows(activity);
        // A long press on a row opens action mode with that one row selected.
        list.getChildAt(1).performLongClick();
        assertNotNull(activity.adapter.actionMode);
        assertEquals(1, activity.adapter.selectedKeys.size());
        View title = activity.adapter.actionMode.getCustomView();
        // Tapping the title selects every row and shows the count as "selected / total".
        title.performClick();
        assertEquals(4, activity.adapter.selectedKeys.size());
        assertEquals("4 / 4", ((TextView) title).getText().toString());
        // Tapping the title again while all rows are selected clears the selection and ends action
        // mode.
        title.performClick();
        assertNull(activity.adapter.actionMode);
        assertTrue(activity.adapter.selectedKeys.isEmpty());

        rows(activity);
        list.getChildAt(3).performLongClick();
        // The hide action is invoked directly through the adapter with the cab_hide menu item.
        activity.adapter.onActionItemClicked(activity.adapter.actionMode, activity.adapter.actionMode.getMenu().findItem(R.id.cab_hide));
        assertEquals(List.of("App Launcher", "Calculator", "camera"), rows(activity));
        assertEquals("Notes", activity.hiddenLaunchers.get(0).title);

        addLauncher("com.example.maps", "Maps");
        // Reload queries the package manager again and picks up Maps.
        activity.findViewById(R.id.main_empty_reload).performClick();
        assertEquals(List.of("App Launcher", "Calculator", "camera", "Maps"), rows(activity));
    }

    @Test
    public void backShowsExitAdThenLeaves() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Idling first lets posted startup work finish before back is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        // The first back shows the exit ad, with one child in its container, and keeps the
        // activity open; the second back finishes it.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ph_ad_close_view).getVisibility());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.ph_ad_close_container)).getChildCount());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuOpensSettings() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.toolbar.getMenu().performIdentifierAction(R.id.settings, 0);
        assertEquals(SettingsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
