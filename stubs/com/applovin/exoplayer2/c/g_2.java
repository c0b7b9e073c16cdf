// Stand-in for the video library's sample buffer (shortened name g_2): b holds the sample data,
// d its time in microseconds.
package com.applovin.exoplayer2.c;

import java.nio.ByteBuffer;

public class g_2 {
    public static final int FLAG_END_OF_STREAM = 4;
    public static final int FLAG_DECODE_ONLY = 0x80000000;

    public ByteBuffer b;
    public long d;
    public int flags;

    public g_2(int bufferReplacementMode) {
    }

    // Clears the data and the flags for the next sample
    public final void a() {
        this.flags = 0;
        if (this.b != null) {
            this.b.clear();
        }
    }

    public final boolean c() {
        return (this.flags & FLAG_END_OF_STREAM) != 0;
    }

    public final boolean b() {
        return (this.flags & FLAG_DECODE_ONLY) != 0;
    }

    // Flips the data written for reading
    public final void h() {
        this.b.flip();
    }
}
