/*
 * Holds the chosen ad configuration and hands out the ad helpers built from it. The interstitial
 * manager and the exit ads are built on first access; the exit ads get this manager to reach its
 * logger. loadNativeAd turns a callback-style AppLovin load into a suspend call: it passes its
 * continuation to loadAppLovinNativeAd inside a child coroutine.
 */
package ads

import android.app.Application
import app.billing.Result
import config.AdConfig
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import maxads.MaxNativeAdResult

/** Starts the configured ad network and loads its ads. */
class AdManager(val application: Application, val adConfig: AdConfig) {
    enum class AdType { BANNER_MEDIUM_RECT, NATIVE, INTERSTITIAL }

    val adNetwork: AdConfig.AdNetwork get() = adConfig.adNetwork
    val initState = MutableStateFlow(false)
    private val logger = AdLogger("AdManager")
    val interstitials by lazy { ads.admob.AdMobInterstitialManager(application, adConfig.interstitialAdUnitId) }
    val exitAds by lazy { ads.exit.ExitAds(this) }

    fun logger() = logger

    /** The native ad of the configured unit (or [adUnitId]); AdMob answers with a failure. */
    suspend fun loadNativeAd(trackRevenue: Boolean, adUnitId: String?): Result<MaxNativeAdResult> =
        coroutineScope {
            // The load runs as a child of this scope, so cancelling the caller also cancels the
            // load. The call returns whatever Result loadAppLovinNativeAd resumes the continuation
            // with.
            suspendCancellableCoroutine { continuation ->
                launch { loadAppLovinNativeAd(adUnitId ?: adConfig.nativeAdUnitId, trackRevenue, continuation) }
            }
        }
}

/**
 * Wraps android.util.Log with a fixed tag, for example AdManager for the manager's own logger.
 */
class AdLogger(private val tag: String) {
    fun i(message: String) = android.util.Log.i(tag, message)
    fun w(message: String) = android.util.Log.w(tag, message)
    fun e(message: String) = android.util.Log.e(tag, message)
}

data class AdLoadError(val code: Int, val message: String)

abstract class AdLoadErrorListener {
    abstract fun onError(error: AdLoadError)
}

data class AdError(val code: Int, val message: String, val domain: String)

/** Told once when an ad flow (show or failure) has finished. */
fun interface AdShowCallback {
    fun onAdFlowFinished()
}
