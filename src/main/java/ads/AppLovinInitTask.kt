/*
 * Runs AppLovin SDK setup for awaitAppLovinInit. It sets the consent flags, applies any test
 * device ids found in the debug data, selects MAX as the mediation provider and starts
 * initialization. The function suspends until the inner continuation handed to
 * AppLovinInitListener is resumed. It then completes the caller's continuation with an empty
 * status, so on this path the caller never receives real adapter states.
 */
package ads

import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import com.google.android.gms.ads.initialization.InitializationStatus
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine

internal suspend fun AdManager.appLovinInitTask(continuation: CancellableContinuation<InitializationStatus>) {
    suspendCoroutine { cont ->
        // tell the SDK that the user has given consent
        AppLovinPrivacySettings.setHasUserConsent(true, application)

        // tell the SDK that the user is not age restricted
        AppLovinPrivacySettings.setIsAgeRestrictedUser(false, application)

        val initConfig = AppLovinSdkSettings(application)
        val debugInfo = adConfig.config.getDebugData()
        // Both the debug data and its id array are optional; when either is missing, the settings
        // carry no test device ids.
        if (debugInfo != null) {
            val ids = debugInfo.getStringArray("test_advertising_ids")
            if (ids != null) {
                initConfig.testDeviceAdvertisingIds = ids.asList()
            }
        }
        // get shared instance
        val sdk = AppLovinSdk.getInstance(initConfig, application)
        sdk.mediationProvider = AppLovinMediationProvider.MAX
        sdk.initializeSdk(AppLovinInitListener(this, cont))
    }
    withContext(Dispatchers.IO) {
        EmptyStatusResume.resume(continuation)
    }

}
