/*
 * Does no acknowledging itself; it only records a pending flag in the billing preferences for
 * later handling.
 */
package com.zipoapps.premiumhelper

import android.content.Context
import app.billing.Preferences
import androidx.core.content.edit

/** Marks the new purchases for acknowledgement with the store on the next connection. */
object AcknowledgePurchaseWorker {
    @JvmStatic
    fun schedule(context: Context) {
        // Sets acknowledge_pending to true; the edit extension applies it asynchronously, and
        // repeated calls leave the same flag set.
        Preferences(context).sharedPreferences.edit { putBoolean("acknowledge_pending", true) }
    }
}
