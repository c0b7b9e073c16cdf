/*
 * Completes an initialization wait with EmptyInitStatus, skipping continuations that are already
 * resumed or cancelled, because resuming them again would throw.
 */
package ads

import com.google.android.gms.ads.initialization.InitializationStatus
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal object EmptyStatusResume {

    fun resume(continuation: CancellableContinuation<InitializationStatus>) {
        if (continuation.isActive) {
            continuation.resume(EmptyInitStatus)
        }
    }
}
