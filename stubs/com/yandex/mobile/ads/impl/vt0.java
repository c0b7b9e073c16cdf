// Stand-in for a Yandex ads SDK class (shortened name vt0) that takes impression data; it keeps
// the last one.
package com.yandex.mobile.ads.impl;

import com.yandex.mobile.ads.common.ImpressionData;

public class vt0 {
    public ImpressionData lastImpression;

    public static void b(vt0 target, ImpressionData data) {
        target.lastImpression = data;
    }
}
