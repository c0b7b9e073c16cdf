package com.applovin.exoplayer2.m;

import com.applovin.exoplayer2.c.e_2;
import com.yandex.mobile.ads.exo.drm.f_2;

/**
 * Runs one of two deferred calls, with d as the object and e as the argument. Kind 0 calls
 * n_2.a_2.d and any other kind calls f_2.a_2.f.
 */
public final class x_2 implements Runnable {
    // argument passed to the selected call
    public final Object e;
    // selects which call run() makes
    public final int c;
    // object the selected call works on
    public final Object d;

    public x_2(final Object target, int kind, final Object argument) {
        this.c = kind;
        this.d = target;
        this.e = argument;
    }

    @Override
    public void run() {
        switch (c) {
            case 0: {
                n_2.a_2.d((n_2.a_2) d, (e_2) e);
                break;
            }
            default: {
                f_2.a_2.f((f_2.a_2) d, (f_2) e);
            }
        }
    }
}
