// Stand-in for a Yandex ads SDK class (shortened name d3_2) with a deferred call a(); it counts
// the calls.
package com.yandex.mobile.ads.impl;

public class d3_2 {
    public int calls;

    public void a() {
        this.calls++;
    }
}
