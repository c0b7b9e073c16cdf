/*
 * Robolectric tests for the ad manager: initialization with and without a timeout, native ad
 * loading, a failing interstitial, and the exit-ad flow. Managers come from the manager helper,
 * whose native unit name defaults to "native", and log output is read back through ShadowLog to
 * check which path was taken. Several failure switches are static fields, so the After method puts
 * them back. Tests that post view work idle the main looper by hand before asserting on views.
 */
package ads

import admobsdk.AdFailure
import admobsdk.interstitial.Interstitial
import ads.admob.AdMobInterstitialManager
import ads.admob.showInterstitialAdCoroutine
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import app.billing.Result
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.simplemobiletools.applauncher.R
import config.AdConfig
import config.AdConfig.AdNetwork.ADMOB
import config.AdConfig.AdNetwork.APPLOVIN
import configuration.Configuration
import i3.x2_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.scheduling.g_2
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The interstitial unit is fixed and the native unit defaults to "native", which is the ad
     * unit id the successful native load is checked against.
     */
    private fun manager(network: AdConfig.AdNetwork, unit: String = "native") =
        AdManager(app, AdConfig(Configuration(), network, unit, "interstitial"))
    /**
     * Returns only the messages, in logging order, so last() is the newest entry for the tag.
     */
    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }
    /**
     * A minimal error object whose message is the text the failure paths are expected to pass on.
     */
    private fun maxError(message: String) = object : MaxError {
        override fun getCode() = 204
        override fun getMessage() = message
    }

    /**
     * Static switches outlive a single test in the same process, so every test starts with the
     * answering flag on and no failure set.
     */
    @After
    fun reset() {
        x2_2.b().answers = true
        MaxNativeAdLoader.failWith = null
        Interstitial.failWith = null
    }

    @Test
    fun initWithTimeout() = runTest {
        val admob = manager(ADMOB)
        // The ready state and a status entry in the log both confirm that initialization finished
        // normally.
        admob.initWithTimeout()
        assertTrue(admob.initState.value)
        assertTrue(logs("AdManager").last().contains("com.google.android.gms.ads.MobileAds:Ready"))

        // Once the flag is cleared, a fresh manager is expected to hit the timeout and log it
        // twice, once as a plain line and once inside a status entry.
        x2_2.b().answers = false
        manager(ADMOB).initWithTimeout()
        assertTrue("AdManager: initialize timeout!" in logs("AdManager"))
        assertTrue(logs("AdManager").last().contains("AdManager:Initialization timed out"))

        // Main is replaced by Unconfined only around the AppLovin check and restored in finally,
        // so the change cannot leak into later tests even when an assertion fails.
        Dispatchers.setMain(Dispatchers.Unconfined)
        try {
            val lovin = manager(APPLOVIN)
            runBlocking { lovin.initWithTimeout() }
            assertTrue(lovin.initState.value)
            assertEquals("AdManager with AppLovin initialized", logs("AdManager").last())
            // The AppLovin manager must succeed with no timeout line of its own anywhere in the
            // log.
            assertFalse("AppLovinManager: initialize timeout!" in logs("AdManager"))
        } finally {
            Dispatchers.resetMain()
        }
    }

    @Test
    fun loadAppLovinNativeAd() = runBlocking {
        // An AdMob manager rejects native loading with a failure whose message starts with the
        // AppLovin-only notice.
        val admob = manager(ADMOB).loadNativeAd(false, null) as Result.Failure
        assertTrue(admob.fail.message!!.startsWith("This function is used to load AppLovin native"))
        // An empty native unit name yields its own failure message.
        assertEquals("No ad unitId defined", (manager(APPLOVIN, "").loadNativeAd(false, null) as Result.Failure).fail.message)
        val loaded = manager(APPLOVIN).loadNativeAd(true, null) as Result.Success
        assertEquals("native", loaded.value.ad.adUnitId)
        // When the loader is set to fail, the AppLovin error message becomes the failure's message
        // unchanged.
        MaxNativeAdLoader.failWith = maxError("No fill")
        assertEquals("No fill", (manager(APPLOVIN).loadNativeAd(false, null) as Result.Failure).fail.message)
        // The callback is driven by hand through suspendCancellableCoroutine, and the value it
        // resumes with must be a failure carrying the same message.
        val admobError = suspendCancellableCoroutine { AdErrorCallback(it).onError(AdLoadError(3, "No fill")) }
        assertEquals("No fill", (admobError as Result.Failure).fail.message)
    }

    @Test
    fun showInterstitialAdCoroutine() = runBlocking {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val events = mutableListOf<String>()
        // The override appends one line per error it receives, holding its code and message.
        val listener = object : g_2() {
            override fun i(error: AdError) { events += "failed ${error.code} ${error.message}" }
        }
        val manager = AdMobInterstitialManager(app, "interstitial")
        // The load fails, so showing must report the failure and still call the finish callback.
        Interstitial.failWith = AdFailure(3, "No fill", "admob")
        manager.load()
        manager.showInterstitialAdCoroutine(false, false, activity, { events += "finished" }, listener)
        // The reported code is -1, not the 3 given to the failing interstitial, and the failure
        // line comes before the finish line.
        assertEquals(listOf("failed -1 No fill", "finished"), events)
    }

    @Test
    fun exitAds() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // preload builds the exit ad into the activity; idling the main looper lets the posted
        // work finish before the views are inspected.
        val exitAds = manager(APPLOVIN).exitAds
        exitAds.preload(activity)
        shadowOf(Looper.getMainLooper()).idle()
        val container = activity.findViewById<ViewGroup>(R.id.ph_ad_close_container)
        // The close container's first child is expected to be the native ad view.
        val adView = container.getChildAt(0) as MaxNativeAdView
        assertTrue(exitAds.currentAd!!.isNative)
        // Laying out the ad view 60 pixels high must raise the container's minimum height to 60.
        adView.layout(0, 0, 100, 60)
        assertEquals(60, container.minimumHeight)

        val other = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A fresh manager is used on a second activity that was never preloaded; onExit must
        // return true and make the close view visible.
        val banner = manager(APPLOVIN).exitAds
        assertTrue(banner.onExit(other))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, other.findViewById<View>(R.id.ph_ad_close_view).visibility)
        // The shown ad is logged to analytics as a native exit ad.
        assertEquals("ad_shown native exit_ad", logs("Analytics").last())

        MaxNativeAdLoader.failWith = maxError("No fill")
        val failing = manager(APPLOVIN).exitAds
        val third = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        failing.preload(third)
        shadowOf(Looper.getMainLooper()).idle()
        // A failed load leaves no current ad and logs the AppLovin error message.
        assertEquals(null, failing.currentAd)
        assertEquals("AppLovin exit ad failed to load. Error: No fill", logs("AdManager").last())
        // no ad to show: the first back press tries once more, the second leaves
        assertTrue(failing.onExit(third))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(failing.onExit(third))
    }
}
