/*
 * Turns AppLovin native ad callbacks into the end of a suspended load. NativeLoadListener passes a
 * loaded ad to adListener.k and resumes with Result.Success holding the loader and the ad. On
 * failure it reports the code and message to errorListener and resumes with Result.Failure.
 * RevenueListener logs each paid revenue event when trackRevenue is set.
 */
package maxads

import ads.AdLoadError
import ads.AdLoadErrorListener
import android.util.Log
import app.billing.Result
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.scheduling.g_2
import kotlin.coroutines.resume

/**
 * Pairs the loader with the ad it loaded; this is the success value of a native load.
 */
class MaxNativeAdResult(val loader: MaxNativeAdLoader, val ad: MaxAd)

/** Hands a native load's outcome to the ad listeners and ends the load's wait. */
class NativeLoadListener(
    private val adListener: g_2,
    private val loader: MaxNativeAdLoader,
    private val errorListener: AdLoadErrorListener,
    private val continuation: CancellableContinuation<Result<MaxNativeAdResult>>,
) : MaxNativeAdListener() {
    override fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd) {
        adListener.k(loader, ad)
        // Resuming only while the continuation is active keeps a late or repeated callback from
        // resuming one that has already completed or been cancelled.
        if (continuation.isActive) continuation.resume(Result.Success(MaxNativeAdResult(loader, ad)))
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        errorListener.onError(AdLoadError(error.code, error.message))
        // The failure keeps only the message text; the error code goes to errorListener alone, as
        // part of the AdLoadError.
        if (continuation.isActive) continuation.resume(Result.Failure(IllegalStateException(error.message)))
    }
}

/** Logs the revenue of a shown native ad when revenue is tracked. */
class RevenueListener(
    private val trackRevenue: Boolean,
    private val errorListener: AdLoadErrorListener,
) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {
        // Logs only the network name and ad unit id, not a revenue amount.
        if (trackRevenue) Log.i("AdRevenue", "Revenue paid: ${ad.networkName} ${ad.adUnitId}")
    }
}
