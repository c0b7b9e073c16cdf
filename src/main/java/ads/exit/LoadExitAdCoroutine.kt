/*
 * Puts an exit ad into a close overlay on the activity's content view. On first use it inflates a
 * background and the close view and sets up inset handling. On later calls it stops if the
 * container already holds a child. The loaded ad becomes ExitAds.currentAd and is centered. Its
 * height becomes the container's minimum height, either directly or after layout through
 * MinHeightLayoutListener.
 */
package ads.exit

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.simplemobiletools.applauncher.R
import insets.CloseViewInsetsListener

internal class LoadExitAdCoroutine(
    private val exitAds: ExitAds,
    private val activity: Activity,
    private val preferNative: Boolean
) {

    suspend fun run() {
        val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
        if (contentView.findViewById<View?>(R.id.ph_ad_close_view) == null) {
            LayoutInflater.from(activity)
                .inflate(R.layout.ph_ad_close_view, contentView, false)
                .also { view ->
                    contentView.addView(LayoutInflater.from(activity).inflate(R.layout.ph_ad_close_background, contentView, false))
                    // Added after the background, so the close view is drawn above it.
                    contentView.addView(view)
                    ViewCompat.setOnApplyWindowInsetsListener(view, CloseViewInsetsListener(view))
                }
        } else {
            val hasAd = contentView.findViewById<ViewGroup>(R.id.ph_ad_close_container).childCount != 0
            if (hasAd) return
        }

        // load the exit ad into its container
        val adContainer = activity.findViewById<ViewGroup>(R.id.ph_ad_close_container)
        val ad = exitAds.loadAdInto(activity, adContainer, preferNative)
        val adLayout = activity.findViewById<ViewGroup>(R.id.ph_ad_close_container)

        // An ad without a view, or no ad at all, sets currentAd to null.
        exitAds.currentAd = ad?.takeIf { it.view != null }
        (ad?.view?.layoutParams as FrameLayout.LayoutParams?)?.gravity = Gravity.CENTER

        ad?.view?.let { adView ->
            if (!ViewCompat.isLaidOut(adView) || adView.isLayoutRequested) {
                // not laid out yet or layout pass requested -> wait for new layout values
                adView.addOnLayoutChangeListener(MinHeightLayoutListener(adLayout))
            } else {
                // The view is already laid out, so its height is final and can be applied at once.
                adLayout?.minimumHeight = adView.height
            }
        }
    }

}
