/*
 * Loads one AppLovin native ad and reports the outcome through the supplied continuation as a
 * Result. An AdMob setup or an empty unit id fails at once. Otherwise a MaxNativeAdLoader gets
 * revenue and native listeners, and the function suspends on an inner continuation that
 * NativeLoadListener receives. The outer continuation is held by the error and loaded callbacks.
 */
package ads

import app.billing.Result
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import config.AdConfig.AdNetwork.ADMOB
import config.AdConfig.AdNetwork.APPLOVIN
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import maxads.MaxNativeAdResult
import maxads.NativeLoadListener
import maxads.RevenueListener
import kotlin.coroutines.resume

suspend fun AdManager.loadAppLovinNativeAd(
    adUnitId: String,
    trackRevenue: Boolean,
    continuation: CancellableContinuation<Result<MaxNativeAdResult>>
) {
    when (adNetwork) {
        ADMOB ->
            continuation.resume(Result.Failure(IllegalStateException("This function is used to load AppLovin native apps only. For AdMob use loadAndGetNativeAd()")))


        APPLOVIN -> {
            if (adUnitId.isEmpty()) {
                continuation.resume(Result.Failure(IllegalStateException("No ad unitId defined")))
                return
            }

            val errorListener = NativeAdErrorCallback(continuation)
            val nativeAdListener = NativeAdLoadedCallback(continuation)

            // The function does not return until this inner continuation is resumed, so the caller
            // stays suspended for the whole load.
            suspendCancellableCoroutine<Result<MaxNativeAdResult>> { cont ->

                try {
                    val loader = MaxNativeAdLoader(adUnitId, application)
                    loader.setRevenueListener(RevenueListener(trackRevenue, errorListener))
                    loader.setNativeAdListener(
                        NativeLoadListener(
                            nativeAdListener,
                            loader,
                            errorListener,
                            cont
                        )
                    )
                    loader.loadAd()
                } catch (e: Exception) {
                    // A failure while setting up the loader resumes the inner wait with that
                    // exception; the isActive check prevents a second resume.
                    if (cont.isActive) cont.resume(Result.Failure(e))
                }
            }
        }

        else -> Unit
    }
}
