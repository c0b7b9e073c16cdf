/*
 * Builds a multi-choice dialog that lists hidden launchers followed by shown ones. On OK it
 * replaces the stored hidden set with the keys of every unticked entry, then runs the callback so
 * the caller can reload. Building the object shows the dialog at once.
 */
package appdialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.simplemobiletools.applauncher.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import models.AppItem;
import preferences.AppPreferencesProvider;

/**
 * Lists the hidden launchers (unticked) and the shown ones (ticked); OK stores the unticked ones
 * as hidden and runs the callback.
 */
public final class AppSortDialog {
    public final Activity activity;
    public final AlertDialog dialog;

    public AppSortDialog(Activity activity, List<AppItem> hidden, List<AppItem> launchers, Function0<?> callback) {
        this.activity = activity;
        List<AppItem> all = new ArrayList<>(hidden);
        all.addAll(launchers);
        String[] titles = new String[all.size()];
        boolean[] shown = new boolean[all.size()];
        for (int i = 0; i < all.size(); i++) {
            titles[i] = all.get(i).title;
            // Hidden items come first, so entry i starts ticked only when it lies past them; e.g.
            // 2 hidden and 3 shown gives false, false, true, true, true.
            shown[i] = i >= hidden.size();
        }
        this.dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.shown_launchers)
                .setMultiChoiceItems(titles, shown, (d, which, isChecked) -> shown[which] = isChecked)
                .setPositiveButton(R.string.ok, (d, w) -> {
                    // The set is rebuilt from the ticks alone, so re-ticking an entry unhides it,
                    // and ticking everything stores an empty set.
                    Set<String> hiddenKeys = new HashSet<>();
                    for (int i = 0; i < all.size(); i++) {
                        if (!shown[i]) {
                            hiddenKeys.add(all.get(i).getKey());
                        }
                    }
                    // putStringSet overwrites the previous value; apply updates memory at once, so
                    // the callback already reads the new set.
                    AppPreferencesProvider.getPrefs(activity).prefs.edit().putStringSet("hidden_launchers", hiddenKeys).apply();
                    callback.invoke();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
