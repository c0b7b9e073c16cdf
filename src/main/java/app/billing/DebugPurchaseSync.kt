/*
 * Runs a purchase sync for a debug offer without the real store. It builds a debug purchase for
 * the offer's sku and attaches debug sku details and a resolved status. It then stores whether a
 * purchase is active, refreshes the active purchases and publishes a purchase result.
 */
package app.billing

import androidx.core.content.edit
import com.android.billingclient.api.k_2
import com.zipoapps.premiumhelper.AcknowledgePurchaseWorker
import configuration.Configuration
import premium.Offer
import premium.PremiumHelper

internal class DebugPurchaseSync(
    private val billing: Billing,
    private val offer: Offer
) {

    suspend fun run() {
        val purchases = listOf(BillingUtils.createDebugPurchase(billing.application, offer.sku))
            .map { purchaseGoogle ->
                val details = try {
                    // Any exception here, such as indexing an empty list, leaves the details null
                    // rather than aborting the sync.
                    BillingUtils.createDebugSkuDetails(purchaseGoogle.b()[0])
                } catch (e: Exception) {
                    null
                }
                ActivePurchase(
                    purchaseGoogle,
                    details,
                    billing.resolvePurchaseStatus(purchaseGoogle, details)
                )
            }

        val subsSkuDetails =
            billing.configuration.get(Configuration.PURCHASE_CHECK_PARAM)
                ?.let { BillingUtils.checkPurchase(billing.application, it) }

        val hasActivePurchases = purchases.isNotEmpty() || subsSkuDetails == true
        billing.preferences.sharedPreferences.edit { putBoolean("has_active_purchase", hasActivePurchases) }
        // This must follow the preferences write above, because the flow is refreshed from the
        // stored flag.
        billing.hasActivePurchaseFlow.value = billing.preferences.hasActivePurchase()

        billing.updateActivePurchases(purchases)

        // Registration and acknowledgement are scheduled only when the list holds a purchase.
        if (purchases.isNotEmpty()) {
            PremiumHelper.getInstance().registration.scheduleRegister(true)
            AcknowledgePurchaseWorker.schedule(billing.application)
        }

        // The emitted result carries code 0 together with the debug purchases.
        val resultBuilder = k_2.a()
        resultBuilder.a = 0
        billing.purchaseResults.emit(PurchaseResult(resultBuilder.a(), purchases))
    }
}
