/*
 * Shows an AdMob interstitial once the manager's load state emits, forwarding ad events to an
 * optional listener. The first loadState value picks the branch: a failure is reported as an
 * AdError with code -1, and a success installs a content callback, may wait, then shows the ad.
 * Both branches clear adFlow and end in onAdFlowFinished, except when the premium app state is
 * inactive.
 */
package ads.admob

import admobsdk.AdFailure
import admobsdk.ContentCallback
import admobsdk.interstitial.Interstitial
import ads.AdError
import ads.AdShowCallback
import android.app.Activity
import app.billing.Result
import premium.PremiumHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.scheduling.g_2

internal suspend fun AdMobInterstitialManager.showInterstitialAdCoroutine(
    retryOnFail: Boolean,
    shouldDelay: Boolean,
    activity: Activity,
    callbackOnce: AdShowCallback,
    fullScreenContentCallback: g_2?
) {
    // Suspends until loadState emits, then acts on that first value only; later emissions are not
    // seen here.
    when (val adResult = loadState.first()) {
        is Result.Failure -> {
            adFlow.value = null
            // failed to load
            fullScreenContentCallback?.i(
                AdError(
                    -1,
                    adResult.fail?.message ?: "", "undefined"
                )
            )
            onAdFlowFinished(activity, callbackOnce, retryOnFail)
        }
        is Result.Success<*> -> {
            // Returns without showing or calling onAdFlowFinished, so callbackOnce is not reached
            // on this path.
            if (!PremiumHelper.getInstance().appState.value.isActive()) {
                return
            }
            // A Success holding anything other than an Interstitial throws ClassCastException
            // here.
            val ad = adResult.value as Interstitial
            adFlow.value = null
            ad.setContentCallback(object : ContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    fullScreenContentCallback?.h()
                }

                override fun onAdFailedToShowFullScreenContent(error: AdFailure) {
                    fullScreenContentCallback?.i(AdError(error.code, error.message, error.domain))
                }

                override fun onAdShowedFullScreenContent() {
                    fullScreenContentCallback?.j()
                }

                override fun onAdImpression() = Unit

                override fun onAdClicked() {
                    fullScreenContentCallback?.g()
                }
            })

            if (shouldDelay) {
                delay(1000L)
            }

            ad.show(activity)
            onAdFlowFinished(activity, callbackOnce, retryOnFail)
        }
    }
}
