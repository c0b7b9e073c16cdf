/*
 * Fills the billing offer cache in the background from three configured sku keys. Each id is
 * loaded as sku details, wrapped in an Offer and stored under that id. Start and end times and
 * failed keys are recorded in the performance tracker's timings.
 */
package app.billing

import com.android.billingclient.api.SkuDetails
import configuration.Configuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import performance.PerformanceTracker
import premium.Offer

class OfferCacheUpdateLauncher(
    private val billing: Billing,
    private val scope: CoroutineScope
) {

    fun launch() {
        // The job runs on Dispatchers.Default in the given scope, and launch returns without
        // waiting for it.
        scope.launch(Dispatchers.Default) {
            OfferCacheLoader(billing).load()
        }
    }

    class OfferCacheLoader(
        private val billing: Billing
    ) {

        suspend fun load() {
            try {
                // Records the start time, creating Timings first when none exist yet.
                PerformanceTracker.getInstance().run {
                    if (timings != null) {
                        timings!!.offersCacheStart = System.currentTimeMillis()
                    } else {
                        val cacheCondition = PerformanceTracker.Timings(null)
                        cacheCondition.offersCacheStart = System.currentTimeMillis()
                        this.timings = cacheCondition
                    }
                }

                val billingResult = billing.clientProvider.getClient()
                for (sku in listOf(
                    Configuration.FIRST_OFFER_SKU,
                    Configuration.SECOND_OFFER_SKU,
                    Configuration.THIRD_OFFER_SKU
                )) {
                    // A try per sku lets one failed load skip only that offer while the loop goes
                    // on to the rest.
                    try {
                        val skuId = billing.configuration.get(sku)
                        // An empty configured id is skipped silently: nothing is cached and
                        // nothing is recorded as failed.
                        if (skuId.isNotEmpty()) {
                            val skuDetails: SkuDetails =
                                billing.loadSkuDetails(billingResult, skuId)
                            val offer = Offer(skuDetails.c(), skuDetails.d(), skuDetails)
                            billing.log.info("Offer cached: $offer")
                            // The cache is keyed by the configured sku id, while failures below
                            // are recorded under the configuration key.
                            billing.offerCache[skuId] = offer
                        }
                    } catch (e: Exception) {
                        billing.log.error(e, "Failed to load offer for sku: $sku")
                        PerformanceTracker.getInstance().run {
                            timings?.failedSkus?.add(sku.key)
                        }
                    }
                }
                PerformanceTracker.getInstance().run {
                    // The end time is set even when some skus failed, but not when getClient
                    // throws, since that jumps to the outer catch.
                    timings?.offersCacheEnd = System.currentTimeMillis()
                }
            } catch (e: Exception) {
                billing.log.error(e, "Offer cache update failed")
            }
        }
    }
}
