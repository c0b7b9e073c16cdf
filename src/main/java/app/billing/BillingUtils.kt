/*
 * Builds store objects locally for debug offers and records them in a private preferences file.
 * createDebugPurchase adds the product id to the stored set and builds a Purchase from JSON.
 * checkPurchase then reports whether that id was recorded.
 */
package app.billing

import android.content.Context
import androidx.core.content.edit
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import org.json.JSONObject

/** Debug purchases: made locally for a debug offer and remembered by product id. */
object BillingUtils {
    private const val PREFS = "debug_purchases"

    fun createDebugPurchase(context: Context, sku: String): Purchase {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // A new set, the old one plus sku, is written each time, since a set returned by
        // getStringSet must not be changed in place. Adding the same sku twice keeps it once.
        prefs.edit { putStringSet("skus", prefs.getStringSet("skus", emptySet())!! + sku) }
        // The token is the sku with a debug. prefix, for example debug.pro for the sku pro.
        val json = JSONObject().put("productId", sku).put("purchaseToken", "debug.$sku")
            .put("purchaseTime", System.currentTimeMillis()).put("packageName", context.packageName)
        return Purchase(json.toString())
    }

    fun createDebugSkuDetails(sku: String) = SkuDetails(
        JSONObject().put("productId", sku).put("type", "subs").put("description", "debug-offer").toString()
    )

    fun checkPurchase(context: Context, sku: String): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getStringSet("skus", emptySet())!!.contains(sku)
}
