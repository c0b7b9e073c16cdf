// Stand-in for the AppLovin SDK's privacy settings: the consent and age flags the app sets (no ad
// server is reachable here, so nothing is sent).
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinPrivacySettings {
    private AppLovinPrivacySettings() {
    }

    /**
     * Does nothing; the SDK stores this consent.
     */
    public static void setHasUserConsent(boolean consent, Context context) {
    }

    public static void setIsAgeRestrictedUser(boolean restricted, Context context) {
    }
}
