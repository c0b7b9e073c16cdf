package app.listeners;

import com.simplemobiletools.applauncher.activities.MainActivity;

import kotlin.jvm.functions.Function0;

import premium.PremiumHelper;
import premium.PurchaseCoroutine;

/**
 * Passed to AppSortDialog as its completion callback. Starts PurchaseCoroutine for the activity,
 * then refreshes the launcher list.
 */
public final class MainActivityStartupAction extends fe.k_2 implements Function0 {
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
            com.android.billingclient.api.f0_2.w(c3.a0_2.j(mainActivity), null, new PurchaseCoroutine(1000, premiumHelper, mainActivity, -1, null, null), 3);
        }
        mainActivity.refreshLaunchers();
        return td.s_2.a;
    }
}
