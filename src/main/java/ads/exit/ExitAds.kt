/*
 * Manages the ad in the close overlay shown when the user backs out. preload clears the shown flag
 * and loads an ad in the activity's lifecycle scope. Only the first onExit after preload shows an
 * ad, the cached currentAd or a freshly loaded one; later calls let the app close. showBannerAd
 * adds the close background and view to the activity's content once and reveals them. Native loads
 * suspend until LoadNativeAppLovinCoroutine resumes with a view or null.
 */
package ads.exit

import ads.AdManager
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.simplemobiletools.applauncher.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class ExitAd(val view: View?) {
    /**
     * False for a null view as well as for any view that is not a MaxNativeAdView.
     */
    val isNative get() = view is MaxNativeAdView
}

/** The ad shown in the close view when the user leaves the app. */
class ExitAds(val adManager: AdManager) {
    val logger = adManager.logger()
    var currentAd: ExitAd? = null
    /**
     * Set by the first onExit after preload and cleared again by the next preload.
     */
    private var exitShown = false

    /** Loads the exit ad into the (hidden) close view. */
    fun preload(activity: ComponentActivity) {
        exitShown = false
        activity.lifecycleScope.launch { LoadExitAdCoroutine(this@ExitAds, activity, true).run() }
    }

    /** On leaving: true on the first back press (the exit ad is shown or loaded); false once the app may close. */
    fun onExit(activity: ComponentActivity): Boolean {
        // A second back press returns false, so the caller may let the activity close.
        if (exitShown) return false
        exitShown = true
        val ad = currentAd
        if (ad != null) {
            showBannerAd(activity, ad)
        } else {
            activity.lifecycleScope.launch { LoadAndShowBannerCoroutine(this@ExitAds, activity).run() }
        }
        return true
    }

    suspend fun loadAdInto(activity: Activity, container: ViewGroup, preferNative: Boolean): ExitAd? {
        val ad = if (preferNative) loadNative(activity) else loadBannerAd(activity)
        // A null ad or a null view adds nothing to the container; the ad is still returned.
        ad?.view?.let { container.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)) }
        return ad
    }

    /** No banner SDK is linked: the medium-rectangle slot takes the network's native ad. */
    suspend fun loadBannerAd(activity: Activity): ExitAd? = loadNative(activity)

    fun showBannerAd(activity: Activity, ad: ExitAd) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // The close views are added only if absent, so repeated shows never stack a second
        // overlay. The background is added first, so it lies beneath the close view.
        if (content.findViewById<View?>(R.id.ph_ad_close_view) == null) {
            val inflater = LayoutInflater.from(activity)
            content.addView(inflater.inflate(R.layout.ph_ad_close_background, content, false))
            content.addView(inflater.inflate(R.layout.ph_ad_close_view, content, false))
        }
        val container = content.findViewById<ViewGroup>(R.id.ph_ad_close_container)
        // A view that already has a parent, for example one placed by loadAdInto, is left where it
        // is, since addView throws for a view that already has a parent.
        ad.view?.takeIf { it.parent == null }?.let { container.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)) }
        content.findViewById<View>(R.id.ph_ad_close_background).visibility = View.VISIBLE
        content.findViewById<View>(R.id.ph_ad_close_view).visibility = View.VISIBLE
    }

    private suspend fun loadNative(context: Context): ExitAd? {
        val view = suspendCancellableCoroutine<View?> { continuation ->
            (context as ComponentActivity).lifecycleScope.launch {
                LoadNativeAppLovinCoroutine(this@ExitAds, continuation, context).run()
            }
        }
        // A null view from the load gives a null ExitAd.
        return view?.let { ExitAd(it) }
    }
}
