/*
 * Suspends until the status reaches InitCompleteListener and then returns that status; cancelling
 * the caller cancels the wait.
 */
package ads

import com.google.android.gms.ads.initialization.InitializationStatus
import i3.x2_2
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun AdManager.awaitAdMobInit(): InitializationStatus =
    suspendCancellableCoroutine { continuation ->
        x2_2.b().c(application, InitCompleteListener(continuation))
    }
