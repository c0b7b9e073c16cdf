/*
 * Immutable value holder: callers must name the network, while both unit ids may be omitted.
 */
package config

import configuration.Configuration

/** The ad network the app uses and its ad unit ids. */
class AdConfig(
    val config: Configuration,
    val adNetwork: AdNetwork,
    val nativeAdUnitId: String = "",
    val interstitialAdUnitId: String = "",
) {
    enum class AdNetwork { ADMOB, APPLOVIN }
}
