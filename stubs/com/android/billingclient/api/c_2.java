// Stand-in for Play Billing's BillingClient (c_2). No store is reachable here: it offers every
// product it is asked for under a valid product id (a one-time product unless added with its own
// details) and answers every purchase flow unpaid (code 1, no purchases) unless a test's own call
// (setPurchase) gives the account that purchase, which the store then lists and the flow for its
// product ends with.
package com.android.billingclient.api;

import android.app.Activity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public final class c_2 {
    public interface PurchasesListener {
        void onPurchasesUpdated(k_2 result, List<Purchase> purchases);
    }

    private final PurchasesListener listener;
    private final Map<String, SkuDetails> products = new HashMap<>();
    private final List<Purchase> owned = new ArrayList<>();

    public c_2(PurchasesListener listener) {
        this.listener = listener;
    }

    public void addProduct(SkuDetails details) {
        products.put(details.c(), details);
    }

    /** Test-only: the account holds this purchase. */
    public void setPurchase(Purchase purchase) {
        owned.add(purchase);
    }

    public SkuDetails querySkuDetails(String sku) {
        SkuDetails details = products.get(sku);
        // Any unlisted id of that form gets invented one-time details; Play Billing returns only
        // products set up in the store.
        if (details != null || !sku.matches("[a-z0-9][a-z0-9._]*")) return details;
        try {
            return new SkuDetails(new JSONObject().put("productId", sku).put("type", "inapp").toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public List<Purchase> queryPurchases() {
        return new ArrayList<>(owned);
    }

    /** Launches the purchase flow; the outcome goes to the listener. */
    public k_2 d(Activity activity, j_2 params) {
        String sku = params.skuDetails.get(0).c();
        k_2.Builder builder = k_2.a();
        List<Purchase> purchases = null;
        for (Purchase purchase : owned) {
            if (purchase.b().contains(sku)) purchases = List.of(purchase);
        }
        if (purchases == null) {
            builder.a = 1;
            builder.b = "Purchase of " + sku + " not completed";
        }
        k_2 result = builder.a();
        // The listener hears the result before d returns; Play Billing reports after its purchase
        // screen.
        listener.onPurchasesUpdated(result, purchases);
        return result;
    }
}
