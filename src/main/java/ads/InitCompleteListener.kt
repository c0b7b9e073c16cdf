/*
 * Adapts the SDK completion callback to a coroutine by resuming the waiting continuation with the
 * reported status.
 */
package ads

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class InitCompleteListener(
    private val continuation: CancellableContinuation<InitializationStatus>
) : OnInitializationCompleteListener {

    override fun onInitializationComplete(status: InitializationStatus) {
        // A cancelled or already resumed continuation is left alone, because a second resume would
        // throw.
        if (continuation.isActive) {
            continuation.resume(status)
        }
    }
}
