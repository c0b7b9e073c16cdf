package premium;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import ads.AdManager;
import app.billing.Billing;
import app.billing.OfferCacheUpdateLauncher;
import app.billing.Preferences;
import config.AdConfig;
import configuration.Configuration;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's premium state. premiumManager answers from the billing stand-in's stored flag, so a
 * user is not premium unless a purchase sets it; ads are shown to users who are not premium.
 */
public final class PremiumHelper {
    public static final Companion Companion = new Companion();
    private static PremiumHelper instance;

    public final PremiumManager premiumManager = new PremiumManager();
    /** Set when the app leaves for another screen (share, system settings) and will come back. */
    public boolean ignoreNextAppStart;

    public final Analytics analytics = new Analytics();
    public final Registration registration = new Registration();
    public final MutableStateFlow<AppState> appState = StateFlowKt.MutableStateFlow(new AppState(0));
    public Preferences preferences;
    public Billing billing;
    public AdManager adManager;
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    public static PremiumHelper getInstance() {
        return Companion.getInstance();
    }

    /** Start-up with the app's configuration: AdMob, no offers configured. */
    public void start(Application application) {
        Configuration configuration = new Configuration();
        start(application, configuration, new AdConfig(configuration, AdConfig.AdNetwork.ADMOB, "", ""));
    }

    /** Once per process: billing with its offer cache, the app state, and the ad SDK when ads show. */
    public void start(Application application, Configuration configuration, AdConfig adConfig) {
        if (billing != null) {
            return;
        }
        preferences = new Preferences(application);
        premiumManager.setPremium(preferences.hasActivePurchase());
        billing = new Billing(application, configuration, preferences);
        new OfferCacheUpdateLauncher(billing, scope).launch();
        application.registerActivityLifecycleCallbacks(new AppStateCallbacks());
        adManager = new AdManager(application, adConfig);
        if (isAdsEnabled()) {
            ads.InitAdSdkScopeKt.initAdSdkScope(adManager, scope);
        }
    }

    private final class AppStateCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            appState.setValue(new AppState(appState.getValue().getStartedActivities() + 1));
        }

        @Override
        public void onActivityStopped(Activity activity) {
            appState.setValue(new AppState(appState.getValue().getStartedActivities() - 1));
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    public boolean isAdsEnabled() {
        return !premiumManager.isPremium();
    }

    public void ignoreNextAppStart() {
        ignoreNextAppStart = true;
    }

    public static final class Companion {
        private Companion() {
        }

        public synchronized PremiumHelper getInstance() {
            if (instance == null) {
                instance = new PremiumHelper();
            }
            return instance;
        }
    }

    /** Holds whether an active purchase was recorded; nothing here grants one. */
    public static final class PremiumManager {
        private boolean premium;

        public boolean isPremium() {
            return premium;
        }

        public void setPremium(boolean premium) {
            this.premium = premium;
        }
    }
}
