/*
 * Runs the runnables t_2, v_2, w_2 and x_2, each built from a target, a kind number and one
 * argument, and checks what each kind does to its target. The kind number is read per class, so
 * kind 0 reaches a different listener method in each of the four. Targets range from an activity
 * that shows storage dialogs to messaging, ad and decoder-event objects.
 */
package com.applovin.exoplayer2.m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import app.listeners.BaseActivity;

import com.applovin.exoplayer2.c.e_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.simplemobiletools.applauncher.R;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.exo.drm.f_2;
import com.yandex.mobile.ads.impl.ac_2;
import com.yandex.mobile.ads.impl.vt0;
import com.yandex.mobile.ads.impl.ym;
import com.yandex.mobile.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DeferredCallsTest {
    @Test
    public void storageDialogsUnlessFinishing() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Kind 1 with an ordinary documents path shows a dialog.
        new t_2(activity, 1, "/storage/emulated/0/Documents/a.txt").run();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A path under Android/data gets the dialog whose message is
        // confirm_storage_access_android_text.
        new v_2(activity, 2, "/storage/emulated/0/Android/data/x").run();
        Dialog message = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.confirm_storage_access_android_text), ((TextView) message.findViewById(R.id.message)).getText().toString());
        // finish() marks the activity as finishing before the second pair of runnables runs.
        activity.finish();
        new t_2(activity, 1, "/a").run();
        new v_2(activity, 2, "/a").run();
        // Once the activity is finishing, neither runnable shows a dialog, so the count stays at
        // the two shown before.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void messagingTokenAndCallbacks() {
        TaskCompletionSource<String> withToken = new TaskCompletionSource<>();
        // A token completes the task, while a null token fails it with "No messaging token".
        new v_2(new FirebaseMessaging("tok"), 1, withToken).run();
        assertEquals("tok", withToken.getTask().getResult());
        TaskCompletionSource<String> failing = new TaskCompletionSource<>();
        new v_2(new FirebaseMessaging(null), 1, failing).run();
        assertEquals("No messaging token", failing.getTask().getException().getMessage());

        ArrayList<String> contacts = new ArrayList<>(List.of("Ann"));
        Object[] handed = new Object[1];
        new v_2((Function1<Object, Unit>) list -> {
            handed[0] = list;
            return Unit.INSTANCE;
        }, 3, contacts).run();
        // Kind 3 hands over the very list passed in, not a copy.
        assertSame(contacts, handed[0]);
    }

    @Test
    public void otherKindsReachTheirTargets() {
        List<Object> events = new ArrayList<>();
        // The dispatcher forwards each call to this listener, which logs the method it reached.
        n_2.a_2 dispatcher = new n_2.a_2(new n_2() {
            public void decoderReleased(String name) { events.add(name); }
            public void enabled(e_2 counters) { events.add("enabled"); }
            public void disabled(e_2 counters) { events.add("disabled"); }
            public void codecError(Exception error) { events.add(error); }
        });
        Exception error = new Exception();
        new t_2(dispatcher, 0, "decoder").run();
        new v_2(dispatcher, 0, new e_2()).run();
        new x_2(dispatcher, 0, new e_2()).run();
        new w_2(dispatcher, 0, error).run();
        // Kind 0 thus reaches decoderReleased, enabled, disabled and codecError for t_2, v_2, x_2
        // and w_2 in that order.
        assertEquals(List.of("decoder", "enabled", "disabled", error), events);

        RewardedAd ad = new RewardedAd();
        AdRequest request = new AdRequest();
        new t_2(ad, 2, request).run();
        vt0 impressions = new vt0();
        ImpressionData data = new ImpressionData();
        new v_2(impressions, 4, data).run();
        ac_2.a_2 ac = new ac_2.a_2();
        ym value = new ym();
        new w_2(ac, 1, value).run();
        f_2.a_2 drm = new f_2.a_2();
        f_2 session = new f_2();
        new x_2(drm, 1, session).run();
        // Each target keeps the last argument it was handed.
        assertEquals(List.of(request, data, value, session), List.of(ad.lastRequest, impressions.lastImpression, ac.lastValue, drm.lastValue));
    }
}
