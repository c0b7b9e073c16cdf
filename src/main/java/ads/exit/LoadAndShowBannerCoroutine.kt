/*
 * Loads a banner through ExitAds and shows it on the main thread, then tracks an exit_ad analytics
 * event; a missing ad or view ends early.
 */
package ads.exit

import android.app.Activity
import ads.AdManager
import premium.PremiumHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadAndShowBannerCoroutine(private val exitAds: ExitAds, private val activity: Activity) {

    suspend fun run() {
        val ad = exitAds.loadBannerAd(activity)?.takeIf { it.view != null } ?: return

        withContext(Dispatchers.Main) { exitAds.showBannerAd(activity, ad) }

        // Native ads are tracked as NATIVE, and any other ad as a medium rectangle.
        val type = if (ad.isNative) AdManager.AdType.NATIVE else AdManager.AdType.BANNER_MEDIUM_RECT
        PremiumHelper.getInstance().analytics.track(type, "exit_ad")
    }
}
