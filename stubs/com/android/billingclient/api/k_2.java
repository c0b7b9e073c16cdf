// Stand-in for Play Billing's BillingResult (k_2): a response code (a) and a debug message (b),
// made through its builder (k_2.a()).
package com.android.billingclient.api;

public final class k_2 {
    public final int a;
    public final String b;

    private k_2(int code, String message) {
        this.a = code;
        this.b = message;
    }

    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        public int a;
        public String b = "";

        public k_2 a() {
            return new k_2(a, b);
        }
    }
}
