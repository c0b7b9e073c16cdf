// Stand-in for a Yandex ads SDK class (shortened name n50) with a deferred call b; it counts the
// calls.
package com.yandex.mobile.ads.impl;

public class n50 {
    public int calls;

    public static void b(n50 target) {
        target.calls++;
    }
}
