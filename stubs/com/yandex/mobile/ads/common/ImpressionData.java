// Stand-in for the Yandex ads SDK's impression data (not served by any registry).
package com.yandex.mobile.ads.common;

public final class ImpressionData {
}
