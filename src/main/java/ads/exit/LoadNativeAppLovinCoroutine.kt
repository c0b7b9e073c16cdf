/*
 * Loads an AppLovin native ad and hands the rendered view, or null, to a suspended caller through
 * a CancellableContinuation. On success it builds a MaxNativeAdView from the exit layout on the
 * main thread, renders the ad into it and resumes with that view. On failure it logs the error and
 * resumes with null. Each resume is guarded by isActive, so a cancelled caller is never resumed.
 */
package ads.exit

import android.content.Context
import android.view.View
import app.billing.Result
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.simplemobiletools.applauncher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class LoadNativeAppLovinCoroutine(
    private val exitAds: ExitAds,
    private val continuation: CancellableContinuation<View?>,
    private val context: Context
) {

    suspend fun run() {
        val result = exitAds.adManager.loadNativeAd(true, null)

        if (result is Result.Success) {
            // Skipped when the caller was cancelled, so no view is built for it.
            if (continuation.isActive) {
                val adView: MaxNativeAdView = withContext(Dispatchers.Main) {
                    // Maps the layout's view ids to the native ad fields that render fills.
                    val binder = MaxNativeAdViewBinder.Builder(R.layout.max_exit_ad_native_layout)
                        .setTitleTextViewId(R.id.title_text_view)
                        .setBodyTextViewId(R.id.body_text_view)
                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                        .setIconImageViewId(R.id.icon_image_view)
                        .setMediaContentViewGroupId(R.id.media_view_container)
                        .setOptionsContentViewGroupId(R.id.ad_options_view)
                        .setCallToActionButtonId(R.id.cta_button)
                        .build()
                    MaxNativeAdView(binder, context)
                }
                result.value.loader.render(adView, result.value.ad)
                continuation.resume(adView)
            }
        } else {
            exitAds.logger.e("AppLovin exit ad failed to load. Error: ${(result as? Result.Failure)?.fail?.message}")
            if (continuation.isActive) {
                continuation.resume(null)
            }
        }
    }
}
