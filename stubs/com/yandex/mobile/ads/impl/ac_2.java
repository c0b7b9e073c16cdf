// Stand-in for a Yandex ads SDK class (shortened name ac_2) whose a_2 takes a ym value; a_2 keeps
// the last one.
package com.yandex.mobile.ads.impl;

public final class ac_2 {
    private ac_2() {
    }

    public static class a_2 {
        public ym lastValue;

        public static void g(a_2 target, ym value) {
            target.lastValue = value;
        }
    }
}
