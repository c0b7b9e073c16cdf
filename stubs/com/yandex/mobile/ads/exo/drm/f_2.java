// Stand-in for the Yandex ads SDK's DRM session value (shortened name f_2) and its dispatcher
// a_2, which keeps the last value handed to it.
package com.yandex.mobile.ads.exo.drm;

public final class f_2 {
    public static class a_2 {
        public f_2 lastValue;

        public static void f(a_2 target, f_2 value) {
            target.lastValue = value;
        }
    }
}
