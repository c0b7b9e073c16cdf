// Stand-in for the video library's decoder counters (shortened name e_2), handed to video events.
package com.applovin.exoplayer2.c;

public final class e_2 {
}
