/*
 * Launches initWithTimeout in the given scope on the IO dispatcher and returns the Job
 * immediately.
 */
package ads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun AdManager.initAdSdkScope(scope: CoroutineScope) =
    scope.launch(Dispatchers.IO) {
        initWithTimeout()
    }
