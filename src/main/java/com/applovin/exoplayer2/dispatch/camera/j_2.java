package com.applovin.exoplayer2.dispatch.camera;

import com.yandex.mobile.ads.impl.d3_2;
import com.yandex.mobile.ads.impl.n50;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of four deferred calls on target, chosen by kind, with no argument.
 */
public final class j_2 implements Runnable {
    // object the selected call works on
    public final Object target;
    // selects which call run() makes
    public final int kind;

    public j_2(final Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                i_2.a((i_2)target);
                break;
            case 1:
                Function0 function0;
                function0 = (Function0) target;
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                // The function is called with no arguments and its result is ignored.
                function0.invoke();
                break;
            case 2:
                ((d3_2)target).a();
                break;
            // Every kind other than 0, 1 or 2 takes this branch.
            default:
                n50.b((n50) target);
        }
    }
}
