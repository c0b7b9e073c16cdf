package com.applovin.exoplayer2.m;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.rewarded.RewardedAd;

import app.listeners.BaseActivity;
import callbacks.SafDialogCallback;
import dialogs.ConfirmDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several deferred calls: c picks the call, e is the object it acts on and d its
 * argument. Each call casts e and d, so c must match their types.
 */
public final class t_2 implements Runnable {
    // argument passed to the selected call
    public final Object d;
    // selects which call run() makes
    public final int c;
    // object the selected call works on
    public final Object e;

    public t_2(final Object target, int kind, final Object argument) {
        this.c = kind;
        this.e = target;
        this.d = argument;
    }

    @Override
    public final void run() {
        int kind = this.c;
        Object argument = this.d;
        Object target = this.e;
        switch (kind) {
            case 0:
                n_2.a_2.f((n_2.a_2) target, (String) argument);
                break;
            case 1:
                BaseActivity activity;
                String path;
                activity = (BaseActivity) target;
                path = (String) argument;
                Intrinsics.checkNotNullParameter(activity, "$this_isShowingSAFDialog");
                Intrinsics.checkNotNullParameter(path, "$path");
                // run() may execute after the activity has closed, and a dialog needs a live
                // activity, so nothing is shown then.
                if (activity.isDestroyed() || activity.isFinishing())
                    return;
                new ConfirmDialog(activity, ConfirmDialog.Mode.Saf.INSTANCE, new SafDialogCallback(activity, path));
                break;
            // Every kind other than 0 or 1 takes this branch.
            default:
                RewardedAd.b((RewardedAd) target, (AdRequest) argument);
        }
    }
}
