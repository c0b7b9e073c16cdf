/*
 * Kotlin no-argument callback that hands the main screen's full launcher list back to
 * showLaunchers, so the whole list shows again after a filtered one. It always returns Unit.
 */
package app.listeners;

import com.simplemobiletools.applauncher.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AppListResetAction extends Lambda implements Function0 {
    public final MainActivity activity;

    public AppListResetAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        MainActivity mainActivity = this.activity;
        mainActivity.showLaunchers(mainActivity.launchers);
        return Unit.INSTANCE;
    }
}
