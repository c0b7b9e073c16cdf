package com.applovin.exoplayer2.m;

import com.yandex.mobile.ads.impl.ac_2;
import com.yandex.mobile.ads.impl.ym;

/**
 * Runs one of two deferred calls, on target with argument. Kind 0 calls
 * n_2.a_2.a and any other kind calls ac_2.a_2.g.
 */
public final class w_2 implements Runnable {
    // argument passed to the selected call
    public final Object argument;
    // selects which call run() makes
    public final int kind;
    // object the selected call works on
    public final Object target;

    public w_2(final Object target, int kind, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                n_2.a_2.a((n_2.a_2) target, (Exception) argument);
                break;
            }
            default: {
                ac_2.a_2.g((ac_2.a_2) target, (ym) argument);
            }
        }
    }
}
