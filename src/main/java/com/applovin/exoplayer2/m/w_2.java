package com.applovin.exoplayer2.m;

import com.yandex.mobile.ads.impl.ac_2;
import com.yandex.mobile.ads.impl.ym;

/**
 * Runs one of two deferred calls, with d as the object and e as the argument. Kind 0 calls
 * n_2.a_2.a and any other kind calls ac_2.a_2.g.
 */
public final class w_2 implements Runnable {
    // argument passed to the selected call
    public final Object e;
    // selects which call run() makes
    public final int c;
    // object the selected call works on
    public final Object d;

    public w_2(final Object target, int kind, final Object argument) {
        this.c = kind;
        this.d = target;
        this.e = argument;
    }

    @Override
    public void run() {
        switch (c) {
            case 0: {
                n_2.a_2.a((n_2.a_2) d, (Exception) e);
                break;
            }
            default: {
                ac_2.a_2.g((ac_2.a_2) d, (ym) e);
            }
        }
    }
}
