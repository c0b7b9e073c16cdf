package premium

import com.android.billingclient.api.SkuDetails

/** A product on offer: its id, type and, once loaded, its store details. */
data class Offer(val sku: String, val skuType: String?, val skuDetails: SkuDetails?)
