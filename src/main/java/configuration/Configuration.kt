/*
 * Typed lookup over an untyped map: each Param carries a key and a default, and get returns the
 * stored value or that default.
 */
package configuration

import android.os.Bundle

/** The app's premium and ad settings: each param's configured value or its default. */
class Configuration(private val values: Map<String, Any?> = emptyMap(), private val debugData: Bundle? = null) {
    class Param<T>(val key: String, val default: T)

    /**
     * A key stored with null returns null, not the default; the cast is unchecked, so a wrong
     * stored type fails where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(param: Param<T>): T = if (param.key in values) values[param.key] as T else param.default

    fun getDebugData(): Bundle? = debugData

    companion object {
        /** Product id whose debug purchase also counts as active. */
        @JvmField val PURCHASE_CHECK_PARAM = Param<String?>("purchase_check_sku", null)
        @JvmField val FIRST_OFFER_SKU = Param("main_sku", "")
        @JvmField val SECOND_OFFER_SKU = Param("onetime_offer_sku", "")
        @JvmField val THIRD_OFFER_SKU = Param("onetime_offer_strikethrough_sku", "")
    }
}
