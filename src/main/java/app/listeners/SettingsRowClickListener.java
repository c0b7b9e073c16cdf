/*
 * Click listener with three behaviours, selected by the action code. Code 0 starts a
 * purchase-state coroutine for the settings screen, and code 1 opens the thank-you URL from a
 * context holder's activity. Any other code opens the device's main settings screen from a
 * fingerprint tab. The owner is cast to the type each code expects.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.simplemobiletools.applauncher.R;
import com.simplemobiletools.applauncher.activities.SettingsActivity;
import com.simplemobiletools.commons.views.FingerprintTab;

import dialogs.ContextHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import premium.PremiumHelper;
import premium.PurchaseStateCoroutine;
import storage.ToastUtils;

public final class SettingsRowClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;

    public SettingsRowClickListener(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                SettingsActivity settingsActivity = (SettingsActivity) owner;
                PremiumHelper premiumHelper = PremiumHelper.Companion.getInstance();
                // The coroutine runs in a new main-thread scope that nothing cancels, so it is not
                // tied to the activity's lifecycle and keeps running after the screen closes.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseStateCoroutine(premiumHelper, settingsActivity, null, null));
                return;
            }
            case 1: {
                ContextHolder contextHolder = (ContextHolder) owner;
                ToastUtils.openUrl(contextHolder.activity, R.string.thank_you_url);
                return;
            }
            default: {
                View fingerprintTab = (FingerprintTab) owner;
                // The intent is started from the tab view's own context, because the owner here is
                // a view, not an activity.
                fingerprintTab.getContext().startActivity(new Intent("android.settings.SETTINGS"));
                return;
            }
        }
    }
}
