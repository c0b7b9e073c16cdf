// Stand-in for the video library's renderer capabilities (shortened name o0_2).
package com.applovin.exoplayer2;

public final class o0_2 {
    private o0_2() {
    }

    // Capabilities for a format support level (4 handled, 0 unsupported), without adaptive or
    // tunneling support
    public static int b(int formatSupport) {
        return formatSupport;
    }
}
