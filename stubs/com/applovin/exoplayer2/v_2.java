// Stand-in for the video library's media format (shortened name v_2): l is the sample MIME type.
package com.applovin.exoplayer2;

public final class v_2 {
    public final String l;

    public v_2(String sampleMimeType) {
        this.l = sampleMimeType;
    }
}
