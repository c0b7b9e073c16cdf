package com.applovin.exoplayer2.m;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.rewarded.RewardedAd;

import app.listeners.BaseActivity;
import callbacks.SafDialogCallback;
import dialogs.ConfirmDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several deferred calls: kind picks the call, target is the object it acts on and
 * argument its argument. Each call casts target and argument, so kind must match their types.
 */
public final class t_2 implements Runnable {
    // argument passed to the selected call
    public final Object argument;
    // selects which call run() makes
    public final int kind;
    // object the selected call works on
    public final Object target;

    public t_2(final Object target, int kind, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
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
