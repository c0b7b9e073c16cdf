// Stand-in for the video library's byte reader (shortened name y_2): reads big-endian ints from
// its array.
package com.applovin.exoplayer2.l;

public final class y_2 {
    private byte[] data = new byte[0];
    private int position;

    // Reads from data (limit is where its bytes end), from the start
    public void a(byte[] data, int limit) {
        // Ignores limit, so reads end only at the array's end.
        this.data = data;
        this.position = 0;
    }

    public void d(int position) {
        this.position = position;
    }

    public int r() {
        int value = (this.data[this.position] & 0xFF) << 24 | (this.data[this.position + 1] & 0xFF) << 16
                | (this.data[this.position + 2] & 0xFF) << 8 | (this.data[this.position + 3] & 0xFF);
        this.position += 4;
        return value;
    }
}
