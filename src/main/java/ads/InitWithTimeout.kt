/*
 * Initializes the configured ad network, waiting at most 9000 ms. Whether setup finished or timed
 * out, it stamps the startup tracker and sets initState to true. Only the AdMob path keeps a
 * status, which is logged per adapter. Every other network returns before that log.
 */
package ads

import android.util.Log
import com.google.android.gms.ads.initialization.InitializationStatus
import com.zipoapps.premiumhelper.performance.StartupPerformanceTracker
import config.AdConfig.AdNetwork.ADMOB
import config.AdConfig.AdNetwork.APPLOVIN
import kotlinx.coroutines.withTimeout

internal suspend fun AdManager.initWithTimeout() {
    var initStatus: InitializationStatus? = null
    when (adNetwork) {
        ADMOB -> {
            initStatus = try {
                withTimeout(9000) {
                    awaitAdMobInit()
                }
            } catch (e: Exception) {
                logger().w("AdManager: initialize timeout!")
                TimeoutInitStatus()
            }
            StartupPerformanceTracker.getInstance().data?.setAdManagerEndTimeStamp(
                System.currentTimeMillis()
            )
            initState.value = true
        }

        APPLOVIN -> {

            try {
                withTimeout(9000) {
                    awaitAppLovinInit()
                }
            } catch (e: Exception) {
                logger().w("AppLovinManager: initialize timeout!")
            }
            logger().i("AdManager with AppLovin initialized")
            StartupPerformanceTracker.getInstance().data?.setAdManagerEndTimeStamp(
                System.currentTimeMillis()
            )
            initState.value = true
            return
        }

        else -> return
    }
    Log.d("ROBIN_TEST", "initializeAdSDK finished: ")
    // initStatus is always set here because only the AdMob branch reaches this point; each adapter
    // becomes one key:description line.
    logger().i(
        "AdManager with AdMob initialized:\n" + initStatus!!.statusMap.entries.fold(
            StringBuilder()
        ) { sb, it ->
            sb.append(it.key + ":" + it.value.description).append('\n')
        })

}
