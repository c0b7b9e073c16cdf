// Stand-in for the AdMob SDK's AdapterStatus: one adapter's start-up description.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();
}
