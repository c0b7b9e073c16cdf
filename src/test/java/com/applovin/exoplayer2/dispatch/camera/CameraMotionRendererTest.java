/*
 * Feeds a CameraMotionRenderer a scripted queue of timed samples through replaceStream and records
 * what reaches its listener. The stream offset of 1,000,000 is subtracted from each sample time,
 * so the sample at 1,500,000 is reported as 500000. A second test runs j_2 with four different
 * targets and kind numbers and checks that each target is called exactly once.
 */
package com.applovin.exoplayer2.dispatch.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.applovin.exoplayer2.c.g_2;
import com.applovin.exoplayer2.p_2;
import com.applovin.exoplayer2.v_2;
import com.yandex.mobile.ads.impl.d3_2;
import com.yandex.mobile.ads.impl.n50;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraMotionRendererTest {
    private static ByteBuffer sample(float... values) {
        // Each sample is a 4-byte int followed by 4 bytes per float, so three floats give 16 bytes
        // and two give 12.
        ByteBuffer data = ByteBuffer.allocate(4 + 4 * values.length).putInt(99);
        for (float value : values) {
            data.putFloat(value);
        }
        return data;
    }

    @Test
    public void rendersCameraMotionSamples() throws p_2 {
        CameraMotionRenderer renderer = new CameraMotionRenderer();
        assertEquals(4, renderer.a(new v_2("application/x-camera-motion")));
        assertEquals(0, renderer.a(new v_2("video/avc")));

        ArrayDeque<Object[]> samples = new ArrayDeque<>(List.of(
                new Object[]{1_500_000L, sample(1f, 2f, 3f)}, new Object[]{1_600_000L, sample(1f, 2f)},
                new Object[]{2_000_000L, sample(4f, 5f, 6f)}, new Object[]{2_200_000L, sample(7f, 8f, 9f)}));
        // Every read returns -4 and fills the buffer from the head of the queue; once the queue is
        // empty it marks end of stream instead.
        renderer.replaceStream(new v_2[0], (holder, buffer, flags) -> {
            Object[] next = samples.poll();
            if (next == null) {
                buffer.flags = g_2.FLAG_END_OF_STREAM;
            } else {
                buffer.b = (ByteBuffer) next[1];
                buffer.d = (Long) next[0];
            }
            return -4;
        }, 0, 1_000_000L);
        List<String> events = new ArrayList<>();
        // Position updates become "time rotation" lines, and the call without arguments becomes
        // "reset".
        renderer.a(8, new a_2() {
            @Override
            public void a(long timeUs, float[] rotation) {
                events.add(timeUs + " " + Arrays.toString(rotation));
            }

            @Override
            public void a() {
                events.add("reset");
            }
        });

        // reads up to the first sample at or past 1,950,000; the 12-byte one is skipped
        renderer.a(1_850_000L, 0L);
        assertEquals(List.of("500000 [1.0, 2.0, 3.0]", "1000000 [4.0, 5.0, 6.0]"), events);
        // This call records a reset ahead of the sample at 2,200,000, which is then reported as
        // 1200000.
        renderer.a(0L, false);
        renderer.a(3_000_000L, 0L);
        renderer.r();
        // Only the entries after the first two are checked here.
        assertEquals(List.of("reset", "1200000 [7.0, 8.0, 9.0]", "reset"), events.subList(2, 5));
        assertTrue(renderer.A());
    }

    @Test
    public void deferredCallsWithoutArgument() {
        i_2 target = new i_2();
        new j_2(target, 0).run();
        int[] invoked = new int[1];
        // The cast gives the lambda the Function0 type.
        new j_2((kotlin.jvm.functions.Function0<Unit>) () -> {
            invoked[0]++;
            return Unit.INSTANCE;
        }, 1).run();
        d3_2 d3 = new d3_2();
        new j_2(d3, 2).run();
        n50 n = new n50();
        new j_2(n, 7).run();
        assertEquals(List.of(1, 1, 1, 1), List.of(target.calls, invoked[0], d3.calls, n.calls));
    }
}
