// Stand-in for the video library's assertions (shortened name ai).
package com.applovin.exoplayer2.l;

public final class ai {
    private ai() {
    }

    // Returns the reference, failing when it is null
    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
