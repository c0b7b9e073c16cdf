// Stand-in for the AppLovin MAX ad: its ad unit id and network.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    String getNetworkName();
}
