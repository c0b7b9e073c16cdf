/*
 * An initialization status with no adapter entries; each call returns a new empty map.
 */
package ads

import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus

internal object EmptyInitStatus : InitializationStatus {

    override fun getStatusMap(): Map<String, AdapterStatus> {
        return mutableMapOf()
    }
}
