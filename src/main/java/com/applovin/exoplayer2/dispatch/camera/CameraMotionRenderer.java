/*
 * Renders samples of the "application/x-camera-motion" format by passing each sample's three
 * floats and its time to a listener installed by message 8. The two-long a method reads up to
 * 100000 past the playback position. c holds the stream offset taken from the three-argument a
 * method. Repositioning and r() both notify the listener through B().
 */
package com.applovin.exoplayer2.dispatch.camera;

import com.applovin.exoplayer2.c.g_2;
import com.applovin.exoplayer2.e_2;
import com.applovin.exoplayer2.l.ai;
import com.applovin.exoplayer2.l.y_2;
import com.applovin.exoplayer2.o0_2;
import com.applovin.exoplayer2.p_2;
import com.applovin.exoplayer2.v_2;

import java.nio.ByteBuffer;

public final class CameraMotionRenderer extends e_2 {
    // time of the last sample read
    private long e;
    // listener set through message 8
    private a_2 d;
    private final y_2 b;
    private final g_2 a;
    // offset subtracted from sample times before they reach the listener
    private long c;

    public CameraMotionRenderer(){
        super(6);
        this.a = new g_2(1);
        this.b = new y_2();
    }

    @Override
    public boolean A() {
        return g();
    }

    @Override
    public int a(v_2 format) {
        // A null l also gets o0_2.b(0), because equals is called on the literal.
        return "application/x-camera-motion".equals(format.l) ? o0_2.b(4) : o0_2.b(0);
    }

    @Override
    public void a(int messageType, Object message) throws p_2 {
        // A null message clears the listener; samples are then still read but not delivered.
        if (messageType == 8) {
            this.d = (a_2)message;
        } else{
            super.a(messageType, message);
        }
    }

    @Override
    public void a(long positionUs, long elapsedRealtimeUs) {
        // For a positionUs of 2000000, reading stops once a sample at or after 2100000 has been
        // read, or once g() is true.
        while (!this.g() && this.e < 100000L + positionUs) {
            this.a.a();
            // Any other read result returns at once, leaving later samples for the next call.
            if (this.a(this.t(), this.a, 0) == -4 && !this.a.c()) {
                g_2 sample = this.a;
                this.e = sample.d;
                if (this.d != null && !sample.b()) {
                    this.a.h();
                    float[] rotation = this.a(ai.a(this.a.b));
                    // A sample that is not 16 bytes is dropped, but e already holds its time, so
                    // the loop still advances.
                    if (rotation == null)
                        continue;
                    // A sample time of 5000000 with offset 1000000 reaches the listener as
                    // 4000000.
                    ai.a(this.d).a(this.e - this.c, rotation);
                }
            } else {
                return;
            }
        }
    }

    @Override
    public void a(long positionUs, boolean joining) {
        // Long.MIN_VALUE makes the read-ahead condition hold again from the new position.
        this.e = Long.MIN_VALUE;
        B();
    }

    @Override
    public void a(v_2[] formats, long startPositionUs, long offsetUs) {
        this.c = offsetUs;
    }

    @Override
    public void r() {
        B();
    }

    @Override
    public String y() {
        return "CameraMotionRenderer";
    }

    @Override
    public boolean z() {
        return true;
    }

    private void B() {
        a_2 listener = this.d;
        if (listener != null) {
            listener.a();
        }
    }

    // A sample is 16 bytes: a 4-byte prefix followed by three floats.
    private float[] a(ByteBuffer data) {
        if (data.remaining() != 16) {
            return null;
        }
        this.b.a(data.array(), data.limit());
        // The array offset is added because the buffer's data may not start at index 0 of its
        // backing array.
        this.b.d(4 + data.arrayOffset());
        float[] values = new float[3];
        for (int i = 0; i < 3; ++i) {
            values[i] = Float.intBitsToFloat(this.b.r());
        }
        return values;
    }
}
