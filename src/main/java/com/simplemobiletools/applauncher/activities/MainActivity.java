/*
 * Lists the installed apps that have a launcher entry, split into shown and hidden by a stored set
 * of keys. Every resume reloads both lists from the package manager and passes the search text to
 * the filter action, which displays the result through showLaunchers. Hiding adds keys to the
 * stored set and reloads. Tapping an app starts it and may close this screen. A search state hides
 * the floating button while search is open, and Back may be taken over by an exit ad.
 */
package com.simplemobiletools.applauncher.activities;

import premium.PremiumHelper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.simplemobiletools.applauncher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import adapters.SelectionAdapter;
import app.listeners.ActionClickListener;
import app.listeners.AppListResetAction;
import app.listeners.AppSearchFilterAction;
import app.listeners.BaseActivity;
import dialogs.ReloadablePresenter;
import kotlin.Unit;
import models.AppItem;
import preferences.AppPreferencesProvider;
import state.StateFactory;
import state.StateOwner;
import state.StateStore;

/** The launcher list: the installed apps with a launcher entry, less the hidden ones. */
public final class MainActivity extends BaseActivity {
    public ArrayList<AppItem> launchers = new ArrayList<>();
    /** Null until the launchers are loaded. */
    public ArrayList<AppItem> hiddenLaunchers;
    public SelectionAdapter adapter;
    public ReloadablePresenter presenter;
    public StateOwner searchState;
    public SearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (PremiumHelper.getInstance().isAdsEnabled()) {
            PremiumHelper.getInstance().adManager.getExitAds().preload(this);
        }
        toolbar = findViewById(R.id.main_toolbar);
        toolbar.inflateMenu(R.menu.menu_main);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.settings) {
                startActivity(new Intent(this, SettingsActivity.class));
                return true;
            }
            return false;
        });
        // Every store update runs this callback, which hides the floating button while state.open
        // is true and shows it otherwise.
        searchState = new StateOwner(new StateStore(new StateFactory(false, 0, 0, "", getString(R.string.search)), state -> {
            findViewById(R.id.main_fab).setVisibility(state.open ? View.GONE : View.VISIBLE);
            return Unit.INSTANCE;
        }));
        searchView = (SearchView) toolbar.getMenu().findItem(R.id.search).getActionView();
        searchView.setQueryHint(searchState.store.state.hint);
        searchView.setOnSearchClickListener(new ActionClickListener(searchState, 2));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling; filtering
                // already runs on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // A fresh filter action runs for each change; returning true marks the change
                // handled.
                new AppSearchFilterAction(MainActivity.this).invoke(newText);
                return true;
            }
        });
        searchView.setOnCloseListener(() -> {
            StateStore store = searchState.store;
            // Closing search updates the store with a copy of its state and resets the list;
            // returning false keeps SearchView's own close behaviour.
            store.update(StateFactory.copy(store.state, false, 0, 0, null, null, 30));
            new AppListResetAction(this).invoke();
            return false;
        });
        adapter = new SelectionAdapter(this);
        RecyclerView list = findViewById(R.id.main_launchers);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        presenter = new ReloadablePresenter(this);
        findViewById(R.id.main_empty_reload).setOnClickListener(new ActionClickListener(presenter, 1));
        findViewById(R.id.main_fab).setOnClickListener(new ActionClickListener(this, 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up installs, removals and hidden-set changes, at the
        // cost of a full package query each time.
        refreshLaunchers();
    }

    /** Loads the launchers and splits them into shown and hidden ones, each sorted by title. */
    public void refreshLaunchers() {
        // A missing key yields the empty set, so nothing is hidden on first run; this set is only
        // read here.
        Set<String> hiddenKeys = AppPreferencesProvider.getPrefs(this).prefs.getStringSet("hidden_launchers", Collections.emptySet());
        PackageManager pm = getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ArrayList<AppItem> shown = new ArrayList<>();
        ArrayList<AppItem> hidden = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
            // Label, package, class and icon are loaded for every entry; the item's key alone
            // decides which list it joins.
            AppItem item = new AppItem(info.loadLabel(pm).toString(), info.activityInfo.packageName, info.activityInfo.name, info.loadIcon(pm));
            (hiddenKeys.contains(item.getKey()) ? hidden : shown).add(item);
        }
        // The sort ignores case, so "apple" comes before "Banana"; equal titles keep query order,
        // since List.sort is stable.
        shown.sort((a, b) -> a.title.compareToIgnoreCase(b.title));
        hidden.sort((a, b) -> a.title.compareToIgnoreCase(b.title));
        // Both fields are replaced before filtering, so the filter reads the new lists.
        launchers = shown;
        hiddenLaunchers = hidden;
        // The shown list stays filtered by the search text, if any.
        new AppSearchFilterAction(this).invoke(searchView.getQuery().toString());
    }

    /**
     * The reload view shows exactly when the given list is empty, including a search with no
     * matches.
     */
    public void showLaunchers(List<AppItem> list) {
        adapter.setItems(list);
        findViewById(R.id.main_empty_reload).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void hideLaunchers(List<AppItem> items) {
        // The stored set is copied before adding to it, because the instance getStringSet returns
        // must not be modified; duplicate keys collapse in the set.
        Set<String> hiddenKeys = new HashSet<>(AppPreferencesProvider.getPrefs(this).prefs.getStringSet("hidden_launchers", Collections.emptySet()));
        for (AppItem item : items) {
            hiddenKeys.add(item.getKey());
        }
        AppPreferencesProvider.getPrefs(this).prefs.edit().putStringSet("hidden_launchers", hiddenKeys).apply();
        refreshLaunchers();
    }

    public void launchApp(AppItem item) {
        // Targets the chosen activity by package and class; NEW_TASK starts it in its own task.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClassName(item.packageName, item.className);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // The close-app setting (on unless unticked) leaves the launcher once an app is opened.
        if (AppPreferencesProvider.getPrefs(this).prefs.getBoolean("close_app", true)) {
            finish();
        }
    }

    /** Leaving the app shows the exit ad first to users who see ads. */
    @Override
    public void onBackPressed() {
        PremiumHelper helper = PremiumHelper.getInstance();
        // onExit returning true means the exit ad took over, so the default Back is skipped.
        if (helper.isAdsEnabled() && helper.adManager.getExitAds().onExit(this)) {
            return;
        }
        super.onBackPressed();
    }
}
