/*
 * Offers an interstitial ad through the shared PremiumHelper, then returns at once. The completion
 * callback is empty, so the back press is not held back until the ad closes.
 */
package helpers;

import android.app.Activity;

import premium.PremiumHelper;

/** Runs before an activity handles back. */
public final class BackPressHelper {
    private BackPressHelper() {
    }

    public static void handle(Activity activity) {
        // Users who are not premium see an interstitial first.
        PremiumHelper helper = PremiumHelper.getInstance();
        // adManager is null until PremiumHelper.start has run, so before start-up the ad is
        // skipped instead of failing.
        if (helper.isAdsEnabled() && helper.adManager != null) {
            helper.adManager.getInterstitials().showInterstitialAd(activity, () -> {
            });
        }
    }
}
