/*
 * Wraps the private premium_helper_data preferences file. It holds the has_active_purchase flag,
 * read here and written by Billing, and the rate result, stored under rate_intent.
 */
package app.billing

import android.content.Context
import androidx.core.content.edit

/** The premium part's stored state. */
class Preferences(context: Context) {
    val sharedPreferences = context.getSharedPreferences("premium_helper_data", Context.MODE_PRIVATE)

    fun hasActivePurchase() = sharedPreferences.getBoolean("has_active_purchase", false)

    fun saveRateResult(result: String) = sharedPreferences.edit { putString("rate_intent", result) }
}
