// Stand-in for Play Billing's Purchase: its JSON, purchase token (a()) and product ids (b()).
package com.android.billingclient.api;

import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    private final JSONObject json;

    public Purchase(String json) throws JSONException {
        this.json = new JSONObject(json);
    }

    public String a() {
        return json.optString("purchaseToken");
    }

    public ArrayList<String> b() {
        ArrayList<String> skus = new ArrayList<>();
        if (json.has("productId")) {
            skus.add(json.optString("productId"));
        }
        return skus;
    }
}
