/*
 * Suspends on a consent form and stores the answer, using the same create, invoke and
 * invokeSuspend pattern as the delayed offer coroutine. invoke makes a fresh instance and starts
 * it with label 0. The first pass shows the form and returns the suspended marker. The form's
 * listener then calls resumeWith with the boolean answer, which re-enters invokeSuspend with label
 * 1. The second pass writes the answer to the preferences before running the callback, so anything
 * the callback reads from them already holds it.
 */
package premium;

import android.app.Activity;

import com.google.android.ump.ConsentForm;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import preferences.AppPreferencesProvider;

/**
 * Coroutine body: shows the ads consent form, waits for the user's answer and stores it as
 * personalized_ads, then runs the callback if one is given.
 */
public final class PurchaseStateCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PremiumHelper helper;
    public final Activity activity;
    public final Function0<?> callback;
    /**
     * 0 until the form is shown, 1 while its answer is awaited.
     */
    private int label;

    public PurchaseStateCoroutine(PremiumHelper helper, Activity activity, Function0<?> callback, Continuation<? super PurchaseStateCoroutine> completion) {
        super(2, (Continuation<Object>) (Continuation<?>) completion);
        this.helper = helper;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new PurchaseStateCoroutine(helper, activity, callback, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((PurchaseStateCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // label is set before the form is shown, so an answer delivered straight away still
            // lands in the second branch instead of showing the form again.
            label = 1;
            // The form answers on the main thread; the answer resumes this coroutine.
            ConsentForm.show(activity, personalized -> resumeWith(personalized));
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        } else if (label != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A failure passed to resumeWith is rethrown here, before anything is stored.
        ResultKt.throwOnFailure(result);
        // The result is cast to Boolean, so only a Boolean success value can be stored; apply
        // updates the in-memory preferences at once and writes to disk in the background.
        AppPreferencesProvider.getPrefs(activity).prefs.edit().putBoolean("personalized_ads", (Boolean) result).apply();
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
