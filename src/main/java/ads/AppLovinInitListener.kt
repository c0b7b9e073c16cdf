/*
 * Ends a suspended wait when the AppLovin SDK calls back: it logs the reported mediation provider
 * through the manager's logger, then resumes the waiting continuation with Unit.
 */
package ads

import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Ends the AppLovin start-up wait when the SDK reports it is initialized. */
internal class AppLovinInitListener(
    private val manager: AdManager,
    private val continuation: Continuation<Unit>,
) : AppLovinSdk.SdkInitializationListener {
    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
        manager.logger().i("AppLovin SDK initialized (${configuration.mediationProvider})")
        continuation.resume(Unit)
    }
}
