// Stand-in for the AdMob SDK's InitializationStatus: the start-up state of each adapter.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getStatusMap();
}
