// Stand-in for Play Billing's BillingFlowParams (j_2) and its builder (a_2: a account id,
// b product details, c personalised offer, d subscription update params built by c_2.a_2).
package com.android.billingclient.api;

import java.util.ArrayList;

public final class j_2 {
    public final ArrayList<SkuDetails> skuDetails;

    private j_2(ArrayList<SkuDetails> skuDetails) {
        this.skuDetails = skuDetails;
    }

    public static final class a_2 {
        public String a;
        public ArrayList<SkuDetails> b;
        public boolean c;
        public c_2.a_2 d;

        public j_2 a() {
            return new j_2(new ArrayList<>(b));
        }
    }

    public static final class c_2 {
        public static final class a_2 {
            public boolean a;
        }
    }
}
