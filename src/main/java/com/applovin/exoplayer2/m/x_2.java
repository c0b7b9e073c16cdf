package com.applovin.exoplayer2.m;

import com.applovin.exoplayer2.c.e_2;
import com.yandex.mobile.ads.exo.drm.f_2;

/**
 * Runs one of two deferred calls, on target with argument. Kind 0 calls
 * n_2.a_2.d and any other kind calls f_2.a_2.f.
 */
public final class x_2 implements Runnable {
    // argument passed to the selected call
    public final Object argument;
    // selects which call run() makes
    public final int kind;
    // object the selected call works on
    public final Object target;

    public x_2(final Object target, int kind, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                n_2.a_2.d((n_2.a_2) target, (e_2) argument);
                break;
            }
            default: {
                f_2.a_2.f((f_2.a_2) target, (f_2) argument);
            }
        }
    }
}
