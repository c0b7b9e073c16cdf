/*
 * Wraps one call to the billing object's getActivePurchase with a stored billing result and a
 * value taken from the purchase.
 */
package app.billing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.c_2

internal class ActivePurchaseCheck(
    private val billing: Billing,
    private val billingResult: c_2,
    private val purchase: Purchase
) {

    suspend operator fun invoke() =
        billing.getActivePurchase(billingResult, purchase.a())
}
