/*
 * Turns an ad load error into a failed Result by resuming the waiting coroutine with an
 * IllegalStateException that carries the error message.
 */
package ads

import app.billing.Result
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class AdErrorCallback(
    private val continuation: CancellableContinuation<Result<p3.b_2>>
) : AdLoadErrorListener() {
    override fun onError(error: AdLoadError) {
        continuation.resume(Result.Failure(IllegalStateException(error.message)))
    }
}
