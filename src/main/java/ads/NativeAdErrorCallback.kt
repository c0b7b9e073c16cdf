/*
 * Turns a reported load error into a failed native ad Result that carries the error's message,
 * then resumes the waiting continuation with it.
 */
package ads

import app.billing.Result
import kotlinx.coroutines.CancellableContinuation
import maxads.MaxNativeAdResult
import kotlin.coroutines.resume

internal class NativeAdErrorCallback(
    private val continuation: CancellableContinuation<Result<MaxNativeAdResult>>
) : AdLoadErrorListener() {
    override fun onError(error: AdLoadError) {
        continuation.resume(Result.Failure(IllegalStateException(error.message)))
    }
}
