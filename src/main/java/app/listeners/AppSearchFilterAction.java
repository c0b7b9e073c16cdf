/*
 * Kotlin one-argument callback that takes search text and shows only the main screen's launchers
 * whose title contains it. The full launchers list is left untouched: a new list of matches is
 * built and passed to showLaunchers as a mutable copy.
 */
package app.listeners;

import com.simplemobiletools.applauncher.activities.MainActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import models.AppItem;

public final class AppSearchFilterAction extends Lambda implements Function1 {
    public final MainActivity activity;

    public AppSearchFilterAction(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        MainActivity mainActivity = this.activity;
        ArrayList matches = new ArrayList();
        // Keep the launchers whose title contains the search text, ignoring case
        for (AppItem launcher : mainActivity.launchers) {
            // The match ignores case, so a title "Calendar" matches the text "CAL".
            if (StringsKt.contains(launcher.title, text, true)) {
                matches.add(launcher);
            }
        }
        mainActivity.showLaunchers(CollectionsKt.toMutableList(matches));
        return Unit.INSTANCE;
    }
}
