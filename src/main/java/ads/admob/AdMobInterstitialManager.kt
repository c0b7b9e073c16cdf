/*
 * Keeps the result of the latest interstitial load in adFlow, where each success or failure
 * replaces the previous value. loadState exposes only non-null results. showInterstitialAd starts
 * a load only when adFlow holds nothing, then runs the show step on a main-thread scope.
 * onAdFlowFinished tells the caller first, then may start a new load.
 */
package ads.admob

import admobsdk.AdFailure
import admobsdk.interstitial.Interstitial
import ads.AdManager
import ads.AdShowCallback
import android.app.Activity
import android.content.Context
import app.billing.Result
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.scheduling.g_2
import premium.PremiumHelper

/** Loads one AdMob interstitial at a time; adFlow holds the last load's result until it is used. */
class AdMobInterstitialManager(private val context: Context, private val adUnitId: String) {
    val adFlow = MutableStateFlow<Result<Interstitial>?>(null)
    /**
     * Skips the initial null, so collectors wait for the first real load result.
     */
    val loadState = adFlow.filterNotNull()
    private val scope = MainScope()

    fun load() {
        // A failure is stored just like a success, so adFlow is no longer null and
        // showInterstitialAd will not start another load on its own.
        Interstitial.load(context, adUnitId, object : Interstitial.LoadCallback {
            override fun onLoaded(ad: Interstitial) {
                adFlow.value = Result.Success(ad)
            }

            override fun onFailed(error: AdFailure) {
                adFlow.value = Result.Failure(IllegalStateException(error.message))
            }
        })
    }

    /** Each shown interstitial is recorded under its ad unit. */
    private val shownTracker = object : g_2() {
        override fun j() = PremiumHelper.getInstance().analytics.track(AdManager.AdType.INTERSTITIAL, adUnitId)
    }

    /**
     * Shows the loaded interstitial (waiting for its load), then tells [callback]. A loaded ad is
     * shown before this returns, so before the caller goes on to finish its activity.
     */
    fun showInterstitialAd(activity: Activity, callback: AdShowCallback) {
        if (adFlow.value == null) load()
        // UNDISPATCHED runs the coroutine on the calling thread up to its first suspension. That
        // is how a loaded ad starts showing before this method returns.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { showInterstitialAdCoroutine(true, false, activity, callback, shownTracker) }
    }

    fun onAdFlowFinished(activity: Activity, callbackOnce: AdShowCallback, retryOnFail: Boolean) {
        callbackOnce.onAdFlowFinished()
        // A new load starts only when asked to retry and adFlow holds no result.
        if (retryOnFail && adFlow.value == null) load()
    }
}
