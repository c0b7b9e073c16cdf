// Stand-in for the video library's renderer base (shortened name e_2): keeps the sample stream it
// is given and reads samples from it.
package com.applovin.exoplayer2;

import com.applovin.exoplayer2.c.g_2;

public abstract class e_2 {
    /** Where a renderer reads its samples from. */
    public interface SampleStream {
        // -4: a sample (or the end of the stream) was read into the buffer, -3: nothing to read
        int read(FormatHolder formatHolder, g_2 buffer, int flags);
    }

    /** Where the stream puts a format it reads. */
    public static final class FormatHolder {
    }

    private final FormatHolder formatHolder = new FormatHolder();
    private SampleStream stream;
    private boolean readEndOfStream;

    /**
     * Ignores trackType, which ExoPlayer's base renderer keeps and reports as its track type.
     */
    public e_2(int trackType) {
    }

    public abstract int a(v_2 format);

    public abstract void a(long positionUs, long elapsedRealtimeUs);

    public abstract String y();

    public abstract boolean A();

    public abstract boolean z();

    // Renderer messages; the base handles none
    public void a(int messageType, Object message) throws p_2 {
    }

    // Stream changed: formats, its start position and the offset of its sample times
    public void a(v_2[] formats, long startPositionUs, long offsetUs) {
    }

    // Position reset
    public void a(long positionUs, boolean joining) {
    }

    // Disabled
    public void r() {
    }

    public final void replaceStream(v_2[] formats, SampleStream stream, long startPositionUs, long offsetUs) {
        this.stream = stream;
        this.readEndOfStream = false;
        a(formats, startPositionUs, offsetUs);
    }

    // True once the stream's end has been read
    public final boolean g() {
        return this.readEndOfStream;
    }

    public final FormatHolder t() {
        return this.formatHolder;
    }

    // Reads the next sample into the buffer; -3 when there is no stream or nothing to read
    public final int a(FormatHolder formatHolder, g_2 buffer, int flags) {
        int result = this.stream == null ? -3 : this.stream.read(formatHolder, buffer, flags);
        // Sample times stay as the stream gives them; ExoPlayer's base renderer adds the stream
        // offset to each read sample's time.
        if (result == -4 && buffer.c()) {
            this.readEndOfStream = true;
        }
        return result;
    }
}
