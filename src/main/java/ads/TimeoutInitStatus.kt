/*
 * Answers the status-map query with a single entry under the key AdManager, whose status carries
 * the text Initialization timed out.
 */
package ads

import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus

/** Status of an ad SDK start-up that did not answer in time. */
class TimeoutInitStatus : InitializationStatus {
    override fun getStatusMap(): Map<String, AdapterStatus> =
        mapOf("AdManager" to AdapterStatus { "Initialization timed out" })
}
