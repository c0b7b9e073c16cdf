// Stand-in for the AppLovin SDK: one instance; initializeSdk completes through the listener the
// app hands it (no ad server is reachable here, so start-up has nothing to wait for).
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static AppLovinSdk instance;
    private String mediationProvider;

    public static synchronized AppLovinSdk getInstance(AppLovinSdkSettings settings, Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public String getMediationProvider() {
        return mediationProvider;
    }

    public void setMediationProvider(String provider) {
        mediationProvider = provider;
    }

    public void initializeSdk(SdkInitializationListener listener) {
        // Calls back at once, on the caller's thread; the real SDK answers after start-up.
        if (listener != null) listener.onSdkInitialized(new AppLovinSdkConfiguration(mediationProvider));
    }
}
