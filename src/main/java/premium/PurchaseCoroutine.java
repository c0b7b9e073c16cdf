/*
 * Runs as a small state machine driven by the coroutine machinery: invoke builds a fresh instance
 * through create and starts invokeSuspend, whose label records whether the wait has been started.
 * On the first pass it sets label to 1 and asks DelayKt.delay to suspend. When resumed, the same
 * method is re-entered with label 1 and falls through to the premium check and the callback. Every
 * fresh instance copies the fields, so each launch runs with its own label.
 */
package premium;

import android.app.Activity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import offering.AnalyticsTracker;

/**
 * Coroutine body: waits delayMillis, then offers premium (the offering screen) to a user who is
 * not premium, then runs the callback if one is given.
 */
public final class PurchaseCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * A zero or negative value makes DelayKt.delay return at once without suspending, so the check
     * and callback then run in the first call.
     */
    public final long delayMillis;
    public final PremiumHelper helper;
    public final Activity activity;
    public final int theme;
    public final Function0<?> callback;
    /**
     * 0 before the wait is requested, 1 after; any other value means a resume arrived without
     * invoke.
     */
    private int label;

    public PurchaseCoroutine(long delayMillis, PremiumHelper helper, Activity activity, int theme, Function0<?> callback, Continuation<? super PurchaseCoroutine> completion) {
        // Arity 2 matches Function2: the scope and the completion.
        super(2, (Continuation<Object>) (Continuation<?>) completion);
        this.delayMillis = delayMillis;
        this.helper = helper;
        this.activity = activity;
        this.theme = theme;
        this.callback = callback;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new PurchaseCoroutine(delayMillis, helper, activity, theme, callback, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((PurchaseCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            // If delay finishes at once, for example with delayMillis 0, it returns something
            // other than the suspended marker and execution goes straight on; otherwise the frame
            // returns and a later resume re-enters with label 1.
            if (DelayKt.delay(delayMillis, this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            // A wait cancelled before it ends comes back here as a failed result, and
            // throwOnFailure rethrows it, so neither the screen nor the callback runs.
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Checked after the wait rather than before, so a purchase made or a screen closed during
        // the delay is taken into account.
        if (!helper.premiumManager.isPremium() && !activity.isFinishing()) {
            AnalyticsTracker.Companion.show(activity, "relaunch", theme);
        }
        // The callback runs whether or not the screen was shown.
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
