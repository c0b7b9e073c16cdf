/*
 * Completes a native ad load when k is called. A present ad becomes a success that pairs the ad
 * with its loader, and a null ad becomes a failure.
 */
package ads

import app.billing.Result
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import kotlinx.coroutines.CancellableContinuation
import maxads.MaxNativeAdResult
import kotlin.coroutines.resume

internal class NativeAdLoadedCallback(
    private val continuation: CancellableContinuation<Result<MaxNativeAdResult>>
) : kotlinx.coroutines.scheduling.g_2() {
    override fun k(loader: MaxNativeAdLoader, ad: MaxAd?) {
        // Resumes only while the continuation is active, so a load that already failed or was
        // cancelled is not resumed twice.
        if (continuation.isActive) {
            if (ad != null) {
                continuation.resume(Result.Success(MaxNativeAdResult(loader, ad)))
            } else {
                continuation.resume(Result.Failure(IllegalStateException("The ad is empty")))
            }
        }
    }
}
