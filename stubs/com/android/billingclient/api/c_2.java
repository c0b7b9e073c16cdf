// Stand-in for Play Billing's BillingClient (c_2). No store is reachable here: it offers only the
// products added to it and answers every purchase flow unpaid (code 1, no purchases) unless a
// test's own call (setPurchase) sets the purchase the flow ends with.
package com.android.billingclient.api;

import android.app.Activity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class c_2 {
    public interface PurchasesListener {
        void onPurchasesUpdated(k_2 result, List<Purchase> purchases);
    }

    private final PurchasesListener listener;
    private final Map<String, SkuDetails> products = new HashMap<>();
    private final Map<String, Purchase> pending = new HashMap<>();
    private final List<Purchase> owned = new ArrayList<>();

    public c_2(PurchasesListener listener) {
        this.listener = listener;
    }

    public void addProduct(SkuDetails details) {
        products.put(details.c(), details);
    }

    /** Test-only: the next flow for the purchase's product ends with this purchase. */
    public void setPurchase(Purchase purchase) {
        for (String sku : purchase.b()) pending.put(sku, purchase);
    }

    public SkuDetails querySkuDetails(String sku) {
        return products.get(sku);
    }

    public List<Purchase> queryPurchases() {
        return new ArrayList<>(owned);
    }

    /** Launches the purchase flow; the outcome goes to the listener. */
    public k_2 d(Activity activity, j_2 params) {
        String sku = params.skuDetails.get(0).c();
        Purchase purchase = pending.remove(sku);
        k_2.Builder builder = k_2.a();
        List<Purchase> purchases = null;
        if (purchase != null) {
            owned.add(purchase);
            purchases = new ArrayList<>();
            purchases.add(purchase);
        } else {
            builder.a = 1;
            builder.b = "Purchase of " + sku + " not completed";
        }
        k_2 result = builder.a();
        listener.onPurchasesUpdated(result, purchases);
        return result;
    }
}
