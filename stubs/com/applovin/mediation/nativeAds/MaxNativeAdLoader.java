// Stand-in for the AppLovin MAX native ad loader. loadAd answers as the stand-in is set: a loaded
// ad, or (with failWith set by a test) that error. render fills the view from the loaded ad.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.TextView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

public final class MaxNativeAdLoader {
    public static MaxError failWith;
    private final String adUnitId;
    private MaxAdRevenueListener revenueListener;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (failWith != null) {
            listener.onNativeAdLoadFailed(adUnitId, failWith);
            return;
        }
        MaxAd ad = new MaxAd() {
            @Override
            public String getAdUnitId() { return adUnitId; }

            @Override
            public String getNetworkName() { return "AppLovin"; }
        };
        // Answers at once inside loadAd; the SDK answers after a network load.
        listener.onNativeAdLoaded(null, ad);
    }

    public boolean render(MaxNativeAdView view, MaxAd ad) {
        TextView title = view.getTitleTextView();
        // Shows the network name as the title; the SDK shows the ad's own title.
        if (title != null) title.setText(ad.getNetworkName());
        if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        return true;
    }
}
