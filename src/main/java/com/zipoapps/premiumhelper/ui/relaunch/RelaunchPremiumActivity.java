/*
 * Sells the main premium offer and reacts to purchase results. onCreate applies any theme passed
 * in the intent. It then starts a coroutine in the activity's lifecycle scope that collects
 * billing results while the activity lives, and the buy button launches the billing flow in the
 * same scope. A result with purchases marks the user premium and swaps in the thank-you text; any
 * other result is reported in a toast.
 */
package com.zipoapps.premiumhelper.ui.relaunch;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.simplemobiletools.applauncher.R;

import app.billing.Billing;
import app.billing.LaunchBillingFlow;
import app.listeners.MainOrRelaunchClickListener;
import configuration.Configuration;
import dialogs.ContextHolder;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import premium.Offer;
import premium.PremiumHelper;

/** The premium offering screen; a user who is already premium gets the thank-you note instead. */
public class RelaunchPremiumActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView to affect the inflated
        // views; -1 means none was passed.
        int theme = getIntent().getIntExtra("theme", -1);
        if (theme != -1) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relaunch_premium);
        findViewById(R.id.relaunch_premium_close).setOnClickListener(new MainOrRelaunchClickListener(this, 1));
        PremiumHelper helper = PremiumHelper.Companion.getInstance();
        // A premium user still gets the buy button and the result collection; only the text
        // changes.
        if (helper.premiumManager.isPremium()) {
            showThankYou();
        }
        Billing billing = helper.billing;
        // lifecycleScope cancels the collection and any running billing flow when the activity is
        // destroyed.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // Each purchase result is shown: a purchase makes the user premium, anything else is told.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, continuation) ->
                billing.getPurchaseResults().collect((result, collectContinuation) -> {
                    // Null and empty purchase lists both count as no purchase.
                    if (result.getPurchases() != null && !result.getPurchases().isEmpty()) {
                        helper.premiumManager.setPremium(true);
                        showThankYou();
                    } else {
                        Toast.makeText(this, getString(R.string.purchase_result, result.getBillingResult().a, result.getBillingResult().b), Toast.LENGTH_LONG).show();
                    }
                    return Unit.INSTANCE;
                }, continuation));
        // Buys the main offer: its cached details, or queried by the billing flow when not cached.
        findViewById(R.id.relaunch_premium_buy).setOnClickListener(view -> {
            String sku = billing.getConfiguration().get(Configuration.FIRST_OFFER_SKU);
            Offer cached = billing.getOfferCache().get(sku);
            Offer offer = cached != null ? cached : new Offer(sku, null, null);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, continuation) ->
                    new LaunchBillingFlow(offer, billing, this).run(continuation));
        });
    }

    private void showThankYou() {
        ((TextView) findViewById(R.id.relaunch_premium_text)).setText(R.string.thank_you);
        new ContextHolder(this);
    }
}
