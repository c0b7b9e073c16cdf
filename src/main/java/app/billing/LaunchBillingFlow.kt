/*
 * Starts a purchase for one offer from an activity. Debug offers go to a separate debug flow.
 * Otherwise the client is obtained, sku details are taken from the offer or queried, and
 * parameters are built with the account id before the flow is launched. Failures never leave
 * run(): they are reported and emitted as a purchase result, so collectors of purchaseResults see
 * every outcome.
 */
package app.billing

import android.app.Activity
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.j_2
import com.android.billingclient.api.k_2
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import premium.Offer

internal class LaunchBillingFlow(
    private val offer: Offer,
    private val billing: Billing,
    private val activity: Activity
) {

    suspend fun run() {
        try {
            // Debug offers are handled without the real billing flow
            if (offer.skuDetails?.b?.optString("description") == "debug-offer") {
                billing.launchDebugBillingFlow(activity, offer)
                return
            }

            val billingResult = billing.clientProvider.getClient()

            // Cached details on the offer avoid a query; the query is made only when they are
            // null.
            val skuDetails: SkuDetails = offer.skuDetails
                ?: billing.querySkuDetails(billingResult, offer.sku, offer.skuType)

            val paramsBuilder = j_2.a_2()
            val updateParamsBuilder = j_2.c_2.a_2()
            updateParamsBuilder.a = true
            paramsBuilder.d = updateParamsBuilder
            val skuList = ArrayList<SkuDetails>()
            skuList.add(skuDetails)
            paramsBuilder.b = skuList
            // The account id is fetched on Dispatchers.IO, off the caller's dispatcher, before the
            // parameters are built.
            paramsBuilder.a = withContext(Dispatchers.IO) {
                billing.accountIdProvider.getAccountId()
            }
            paramsBuilder.c = true
            val params = paramsBuilder.a()

            billing.log.info("Launching billing flow for offer: $offer")
            billingResult.d(activity, params)
        } catch (e: Exception) {
            billing.log.reportError(e)
            val resultBuilder = k_2.a()
            resultBuilder.b = e.message ?: ""
            resultBuilder.a = 5
            billing.purchaseResults.emit(
                PurchaseResult(
                    resultBuilder.a(),
                    null
                )
            )
        }
    }
}
