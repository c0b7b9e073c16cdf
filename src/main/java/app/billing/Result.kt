/*
 * Carries outcomes for billing and ads. Result is either a Success holding a value or a Failure
 * holding an exception; Failure is typed Nothing, so it fits any Result. ActivePurchase and
 * PurchaseResult hold what Billing builds from the store's answers.
 */
package app.billing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.k_2

sealed class Result<out T> {
    class Success<out T>(val value: T) : Result<T>()
    class Failure(val fail: Exception) : Result<Nothing>()
}

/** A purchase flow's outcome: the store's answer and the purchases it made (null if none). */
class PurchaseResult(val billingResult: k_2, val purchases: List<ActivePurchase>?)

enum class PurchaseStatus { PURCHASED, SUBSCRIBED, UNKNOWN }

class ActivePurchase(val purchase: Purchase, val skuDetails: SkuDetails?, val status: PurchaseStatus)
