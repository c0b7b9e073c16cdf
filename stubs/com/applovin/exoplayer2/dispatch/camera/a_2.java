// Stand-in for the video library's camera-motion listener (shortened name a_2).
package com.applovin.exoplayer2.dispatch.camera;

public interface a_2 {
    // The camera's rotation at a sample time
    void a(long timeUs, float[] rotation);

    // The camera motion was reset
    void a();
}
