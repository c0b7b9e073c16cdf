// Stand-in for a video-library class of the camera package (shortened name i_2) whose deferred
// call j_2 kind 0 makes; it counts the calls.
package com.applovin.exoplayer2.dispatch.camera;

public class i_2 {
    public int calls;

    public static void a(i_2 target) {
        target.calls++;
    }
}
