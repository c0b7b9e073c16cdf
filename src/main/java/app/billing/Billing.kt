/*
 * Tracks the user's store purchases and exposes them through flows. A single client from
 * ClientProvider routes every purchase update to onPurchasesUpdated. That method stores the flag,
 * replaces activePurchases and emits a PurchaseResult. checkActivePurchases rebuilds the list at
 * start-up and sets the premium state from it. Each ActivePurchase pairs a purchase with its
 * product details and a status chosen from those details.
 */
package app.billing

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.core.content.edit
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.c_2
import com.android.billingclient.api.k_2
import configuration.Configuration
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import premium.Offer
import premium.PremiumHelper

/** The store connection: offers, purchase flows and the user's active purchases. */
class Billing(
    val application: Application,
    val configuration: Configuration,
    val preferences: Preferences,
) {
    /**
     * Starts from the stored flag, so a purchase is known before the store has answered.
     */
    val hasActivePurchaseFlow = MutableStateFlow(preferences.hasActivePurchase())
    /**
     * tryEmit never suspends. With collectors present it fails once 8 results are waiting; with no
     * collectors the result is simply dropped.
     */
    val purchaseResults = MutableSharedFlow<PurchaseResult>(extraBufferCapacity = 8)
    val activePurchases = MutableStateFlow<List<ActivePurchase>>(emptyList())
    /**
     * A ConcurrentHashMap, so readers and writers on different threads need no extra lock.
     */
    val offerCache: MutableMap<String, Offer> = ConcurrentHashMap()
    val log = BillingLog()
    /**
     * The provider calls back into onPurchasesUpdated on every purchase update.
     */
    val clientProvider = ClientProvider(::onPurchasesUpdated)
    val accountIdProvider = AccountIdProvider(preferences)

    suspend fun getActivePurchase(client: c_2, purchaseToken: String): ActivePurchase? {
        // Returns null when no purchase's a() equals the token. Details come from the first entry
        // of b().
        val purchase = client.queryPurchases().firstOrNull { it.a() == purchaseToken } ?: return null
        val details = client.querySkuDetails(purchase.b()[0])
        return ActivePurchase(purchase, details, resolvePurchaseStatus(purchase, details))
    }

    /**
     * Example: when d() gives subs the status is SUBSCRIBED. Null details give UNKNOWN, because
     * the safe call yields null.
     */
    fun resolvePurchaseStatus(purchase: Purchase, details: SkuDetails?) = when (details?.d()) {
        "subs" -> PurchaseStatus.SUBSCRIBED
        "inapp" -> PurchaseStatus.PURCHASED
        else -> PurchaseStatus.UNKNOWN
    }

    fun updateActivePurchases(purchases: List<ActivePurchase>) {
        activePurchases.value = purchases
    }

    /** At start-up: each of the store's purchases is checked; the user is premium while one is active. */
    suspend fun checkActivePurchases() {
        val client = clientProvider.getClient()
        // Each purchase is checked by ActivePurchaseCheck, and checks that give null are dropped.
        val found = client.queryPurchases().mapNotNull { ActivePurchaseCheck(this, client, it)() }
        updateActivePurchases(found)
        // An empty result sets premium to false as well, so this check can switch premium off.
        PremiumHelper.getInstance().premiumManager.isPremium = found.isNotEmpty()
    }

    suspend fun launchDebugBillingFlow(activity: Activity, offer: Offer) = DebugPurchaseSync(this, offer).run()

    /**
     * A null skuType accepts any details. Example: asking for subs when d() gives inapp throws.
     */
    suspend fun querySkuDetails(client: c_2, sku: String, skuType: String?): SkuDetails =
        loadSkuDetails(client, sku).takeIf { skuType == null || it.d() == skuType }
            ?: throw IllegalStateException("$sku is not of type $skuType")

    suspend fun loadSkuDetails(client: c_2, skuId: String): SkuDetails =
        client.querySkuDetails(skuId) ?: throw IllegalStateException("No details for $skuId")

    private fun onPurchasesUpdated(client: c_2, result: k_2, purchases: List<Purchase>?) {
        log.info("Purchases updated: code ${result.a} ${result.b}")
        val active = purchases?.map { purchase ->
            val details = purchase.b().firstOrNull()?.let(client::querySkuDetails)
            ActivePurchase(purchase, details, resolvePurchaseStatus(purchase, details))
        }
        // A null or empty update leaves the stored flag and activePurchases unchanged, but a
        // result is still emitted below.
        if (!active.isNullOrEmpty()) {
            preferences.sharedPreferences.edit { putBoolean("has_active_purchase", true) }
            hasActivePurchaseFlow.value = true
            updateActivePurchases(active)
        }
        // tryEmit is used because this callback cannot suspend.
        purchaseResults.tryEmit(PurchaseResult(result, active))
    }
}

/** One store client, made on first use; its purchase updates go to [listener]. */
class ClientProvider(private val listener: (c_2, k_2, List<Purchase>?) -> Unit) {
    private var client: c_2? = null

    /**
     * Synchronized, so two threads racing on first use receive the same client.
     */
    @Synchronized
    fun getClient(): c_2 = client ?: run {
        // Declaring made before it is built lets the update callback pass the very client it
        // belongs to.
        lateinit var made: c_2
        made = c_2 { result, purchases -> listener(made, result, purchases) }
        made.also { client = it }
    }
}

/** The anonymous account id handed to purchase flows, kept once made. */
class AccountIdProvider(private val preferences: Preferences) {
    /**
     * The first call creates a random UUID and stores it under account_id; later calls return the
     * stored value.
     */
    fun getAccountId(): String = preferences.sharedPreferences.getString("account_id", null)
        ?: UUID.randomUUID().toString().also { id -> preferences.sharedPreferences.edit { putString("account_id", id) } }
}

/**
 * All billing logs use the tag PremiumHelper. reportError falls back to toString when the
 * exception has no message.
 */
class BillingLog {
    fun info(message: String) = Log.i(TAG, message)
    fun error(e: Throwable, message: String) = Log.e(TAG, message, e)
    fun reportError(e: Throwable) = Log.e(TAG, e.message ?: e.toString(), e)

    private companion object {
        const val TAG = "PremiumHelper"
    }
}
