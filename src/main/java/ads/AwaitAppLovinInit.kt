/*
 * Bridges AppLovin setup into a suspending call: a child coroutine on the main thread runs
 * appLovinInitTask, which resumes the continuation created here.
 */
package ads

import com.google.android.gms.ads.initialization.InitializationStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun AdManager.awaitAppLovinInit(): InitializationStatus =
    coroutineScope {
        suspendCancellableCoroutine { continuation ->
            launch(Dispatchers.Main) {
                appLovinInitTask(continuation)
            }
        }
    }
