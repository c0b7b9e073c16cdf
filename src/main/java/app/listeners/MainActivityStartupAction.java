/*
 * Kotlin no-argument callback that, for a non-null main activity, launches a purchase coroutine in
 * that activity's lifecycle scope and then refreshes its launchers.
 */
package app.listeners;

import com.simplemobiletools.applauncher.activities.MainActivity;

import kotlin.Unit;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import premium.PremiumHelper;
import premium.PurchaseCoroutine;

public final class MainActivityStartupAction extends Lambda implements Function0 {
    public final MainActivity activity;

    public MainActivityStartupAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        MainActivity mainActivity = this.activity;
        if (mainActivity != null) {
            PremiumHelper premiumHelper = PremiumHelper.Companion.getInstance();
            // Because the coroutine runs in the activity's lifecycle scope, it is cancelled when
            // the activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseCoroutine(1000, premiumHelper, mainActivity, -1, null, null));
        }
        // The refresh does not wait for the coroutine to complete, because launch returns a Job
        // without blocking.
        mainActivity.refreshLaunchers();
        return Unit.INSTANCE;
    }
}
