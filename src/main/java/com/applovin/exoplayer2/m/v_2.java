/*
 * Defers one of five calls until run(). Kind 1 completes a TaskCompletionSource from
 * FirebaseMessaging. Kind 2 builds a storage-access MessageDialog for a live activity. Kind 3
 * hands a list to a callback. Kinds 0 and the default delegate to static helpers.
 */
package com.applovin.exoplayer2.m;

import com.applovin.exoplayer2.c.e_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.simplemobiletools.applauncher.R;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.impl.vt0;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import app.listeners.BaseActivity;
import callbacks.AndroidSafDialogCallback;
import dialogs.MessageDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several deferred calls: kind picks the call, target is the object it acts on and
 * argument its argument. Kinds 0 to 3 are explicit and every other value takes the default branch.
 */
public final class v_2 implements Runnable {
    // argument passed to the selected call
    public final Object argument;
    // selects which call run() makes
    public final int kind;
    // object the selected call works on
    public final Object target;

    /**
     * Nothing is checked here, so a kind that does not match the stored types fails with
     * ClassCastException only when run() executes.
     */
    public v_2(final Object target, int kind, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                n_2.a_2.e((n_2.a_2) target, (e_2) argument);
                break;
            case 1:
                FirebaseMessaging messaging = (FirebaseMessaging) target;
                TaskCompletionSource source;
                source = (TaskCompletionSource) argument;
                com.google.firebase.messaging.a_2 store = FirebaseMessaging.n;
                try {
                    // Any exception from messaging.a() is routed to setException, so the task
                    // completes on either outcome and its waiters are always released.
                    source.setResult(messaging.a());
                } catch (Exception exception) {
                    source.setException(exception);
                }
                break;
            case 2:
                String path;
                BaseActivity activity;
                activity = (BaseActivity) target;
                path = (String) argument;
                // The Kotlin intrinsic throws at once on null, naming the given parameter, before
                // the activity is used.
                Intrinsics.checkNotNullParameter(activity, "$this_isShowingAndroidSAFDialog");
                Intrinsics.checkNotNullParameter(path, "$path");
                // No dialog is built for an activity that is already destroyed or finishing.
                if (activity.isDestroyed() || activity.isFinishing())
                    return;
                new MessageDialog(activity, R.string.confirm_storage_access_android_text, R.string.ok, R.string.cancel, new AndroidSafDialogCallback(activity, path));
                break;
            case 3:
                Function1 function1;
                ArrayList contacts;
                function1 = (Function1) target;
                contacts = (ArrayList) argument;
                Intrinsics.checkNotNullParameter(function1, "$callback");
                Intrinsics.checkNotNullParameter(contacts, "$resultContacts");
                // The list object is passed through unchanged.
                function1.invoke(contacts);
                break;
            default:
                // Every kind outside 0 to 3, including negative values, ends up here.
                vt0.b((vt0) target, (ImpressionData) argument);
        }
    }
}
