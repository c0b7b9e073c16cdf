// Stand-in for the video library's video event listener (shortened name n_2) and its event
// dispatcher a_2, which hands each event to the listener.
package com.applovin.exoplayer2.m;

import com.applovin.exoplayer2.c.e_2;

public interface n_2 {
    void decoderReleased(String decoderName);

    void enabled(e_2 counters);

    void disabled(e_2 counters);

    void codecError(Exception error);

    final class a_2 {
        public final n_2 listener;

        public a_2(n_2 listener) {
            this.listener = listener;
        }

        public static void f(a_2 dispatcher, String decoderName) {
            dispatcher.listener.decoderReleased(decoderName);
        }

        public static void e(a_2 dispatcher, e_2 counters) {
            dispatcher.listener.enabled(counters);
        }

        public static void d(a_2 dispatcher, e_2 counters) {
            dispatcher.listener.disabled(counters);
        }

        public static void a(a_2 dispatcher, Exception error) {
            dispatcher.listener.codecError(error);
        }
    }
}
