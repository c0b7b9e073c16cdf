/*
 * Robolectric tests for the billing layer: a debug offer, a purchase through the seeded client,
 * purchase checks by token, a type mismatch, and loading the offer cache from configured SKUs.
 * Each Billing is built from a Configuration map and preferences on the test application, and the
 * client the test seeds is reached through billing.clientProvider. A background job on an
 * unconfined dispatcher collects billing.purchaseResults, so each emission is in the list as soon
 * as the flow emits it.
 */
package app.billing

import android.app.Activity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import configuration.Configuration
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import performance.PerformanceTracker
import premium.Offer
import premium.PremiumHelper

@RunWith(RobolectricTestRunner::class)
class BillingTest {
    private val app = RuntimeEnvironment.getApplication()
    private fun billing(values: Map<String, Any?> = emptyMap()) = Billing(app, Configuration(values), Preferences(app))
    /**
     * The SkuDetails JSON carries only the product id and type.
     */
    private fun details(sku: String, type: String) = SkuDetails("""{"productId":"$sku","type":"$type"}""")

    @Test
    fun launchBillingFlowAndPurchaseCheck() = runTest {
        val billing = billing()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val results = mutableListOf<PurchaseResult>()
        // Collection starts before any flow is launched and runs in backgroundScope, so it is
        // cancelled when the test ends instead of keeping runTest waiting.
        backgroundScope.launch(UnconfinedTestDispatcher(testScheduler)) { billing.purchaseResults.toList(results) }

        // debug offer: stored and emitted without the store
        LaunchBillingFlow(Offer("dbg", "subs", BillingUtils.createDebugSkuDetails("dbg")), billing, activity).run()
        assertEquals(0, results[0].billingResult.a)
        assertEquals(listOf("dbg"), results[0].purchases!!.single().purchase.b())
        // The debug purchase is stored as an active purchase in the billing preferences.
        assertTrue(billing.preferences.sharedPreferences.getBoolean("has_active_purchase", false))
        // It also marks a purchase flow as active and schedules registration on the shared
        // PremiumHelper.
        assertTrue(billing.hasActivePurchaseFlow.value && PremiumHelper.getInstance().registration.isScheduled)

        // real flow (unpaid: SettingsActivityTest), ending with the purchase the test sets
        val client = billing.clientProvider.getClient()
        // The client is seeded with a subscription product and with the purchase the flow will
        // return, before the flow is launched.
        client.addProduct(details("premium", "subs"))
        client.setPurchase(Purchase("""{"productId":"premium","purchaseToken":"t1"}"""))
        LaunchBillingFlow(Offer("premium", "subs", null), billing, activity).run()
        // The second result carries the seeded purchase, matched by its token.
        assertEquals("t1", results[1].purchases!!.single().purchase.a())
        // A purchase with the known token is reported as subscribed, while an unknown token gives
        // null.
        assertEquals(PurchaseStatus.SUBSCRIBED, ActivePurchaseCheck(billing, client, Purchase("""{"purchaseToken":"t1"}"""))()!!.status)
        assertNull(ActivePurchaseCheck(billing, client, Purchase("""{"purchaseToken":"t2"}"""))())

        // failure: code 5 with the message
        LaunchBillingFlow(Offer("premium", "inapp", null), billing, activity).run()
        // The product was seeded as a subscription, so asking for it as inapp is what makes this
        // third launch fail.
        assertEquals(5, results[2].billingResult.a)
        assertEquals("premium is not of type inapp", results[2].billingResult.b)
    }

    @Test
    fun offerCacheUpdate() = runTest {
        // Two SKU keys are configured but only "monthly" exists in the client, so "Gone" cannot be
        // found.
        val billing = billing(mapOf("main_sku" to "monthly", "onetime_offer_sku" to "Gone"))
        billing.clientProvider.getClient().addProduct(details("monthly", "subs"))
        // Timings are cleared first so that the assertions see only this load.
        PerformanceTracker.getInstance().timings = null
        OfferCacheUpdateLauncher.OfferCacheLoader(billing).load()
        // Only the SKU that was found reaches the cache, and the missing one is listed by its
        // config key rather than its value.
        assertEquals(setOf("monthly"), billing.offerCache.keys)
        assertEquals("subs", billing.offerCache["monthly"]!!.skuType)
        val timings = PerformanceTracker.getInstance().timings!!
        assertEquals(listOf("onetime_offer_sku"), timings.failedSkus)
        // Both marks are set by the load, and the end must not come before the start.
        assertTrue(timings.offersCacheEnd!! >= timings.offersCacheStart!!)
    }
}
