// Stand-in for the Yandex ads SDK's ad request (not served by any registry).
package com.yandex.mobile.ads.common;

public final class AdRequest {
}
