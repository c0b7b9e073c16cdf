// Stand-in for the video library's playback exception (shortened name p_2).
package com.applovin.exoplayer2;

public class p_2 extends Exception {
}
