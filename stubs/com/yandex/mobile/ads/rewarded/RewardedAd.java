// Stand-in for the Yandex ads SDK's rewarded ad (not served by any registry): b loads it with a
// request, kept as the ad's last request.
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.common.AdRequest;

public class RewardedAd {
    public AdRequest lastRequest;

    public static void b(RewardedAd ad, AdRequest request) {
        ad.lastRequest = request;
    }
}
