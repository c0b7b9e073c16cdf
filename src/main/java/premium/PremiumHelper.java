/*
 * Lazily created singleton that wires up billing, app state tracking and ads once start() is given
 * the Application. start() copies the stored purchase into premiumManager, builds Billing, and
 * launches the offer cache update and a purchase check on a main-dispatcher scope. It also counts
 * started activities into appState and creates the AdManager, initializing the ad SDK only while
 * ads are enabled. preferences, billing and adManager stay null until start() runs, so callers
 * check them first, as BackPressHelper does with adManager.
 */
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
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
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
    /**
     * Created on the first getInstance call, under the Companion's lock.
     */
    private static PremiumHelper instance;

    /**
     * Built together with the helper and never replaced; start() only sets its flag.
     */
    public final PremiumManager premiumManager = new PremiumManager();
    /** Set when the app leaves for another screen (share, system settings) and will come back. */
    public boolean ignoreNextAppStart;

    public final Analytics analytics = new Analytics();
    public final Registration registration = new Registration();
    /**
     * Starts at zero started activities; AppStateCallbacks replaces the value on every activity
     * start and stop.
     */
    public final MutableStateFlow<AppState> appState = StateFlowKt.MutableStateFlow(new AppState(0));
    /**
     * preferences, billing and adManager are null until start() runs.
     */
    public Preferences preferences;
    public Billing billing;
    public AdManager adManager;
    /**
     * MainScope runs its coroutines on the main dispatcher; nothing in this class cancels it, so
     * the launched work lasts as long as the process.
     */
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    private Application application;

    public static PremiumHelper getInstance() {
        return Companion.getInstance();
    }

    /**
     * Start-up with the app's configuration: its main offer, AppLovin for the native exit ad and an
     * AdMob interstitial.
     */
    public void start(Application application) {
        // The configuration names one offer, "premium", under the FIRST_OFFER_SKU key, and the
        // same object is given to both Billing and AdConfig.
        Configuration configuration = new Configuration(Collections.singletonMap(Configuration.FIRST_OFFER_SKU.getKey(), "premium"), null);
        start(application, configuration, new AdConfig(configuration, AdConfig.AdNetwork.APPLOVIN, "exit_native", "settings_interstitial"));
    }

    /**
     * Once per process (per Application): billing with its offer cache and the store's purchase
     * check, the app state, and the ad SDK when ads show.
     */
    public void start(Application application, Configuration configuration, AdConfig adConfig) {
        // Checks identity: a second call with the same Application returns at once, so no second
        // lifecycle callback is registered and the billing work is not started again.
        if (this.application == application) {
            return;
        }
        this.application = application;
        preferences = new Preferences(application);
        // The premium flag is set from the stored purchase before isAdsEnabled is consulted below,
        // so the ad SDK decision uses it.
        premiumManager.setPremium(preferences.hasActivePurchase());
        billing = new Billing(application, configuration, preferences);
        new OfferCacheUpdateLauncher(billing, scope).launch();
        // The purchase check runs as a coroutine on scope, and start() returns without waiting for
        // it.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, continuation) -> billing.checkActivePurchases(continuation));
        // Only activities started after this registration are counted.
        application.registerActivityLifecycleCallbacks(new AppStateCallbacks());
        adManager = new AdManager(application, adConfig);
        // Decided once, here: a user premium at start never gets the SDK initialized, and a
        // purchase recorded later does not undo an initialization already made.
        if (isAdsEnabled()) {
            ads.InitAdSdkScopeKt.initAdSdkScope(adManager, scope);
        }
    }

    private final class AppStateCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            // Replaces the value with a new AppState one higher. AppState does not override
            // equals, so every new object counts as a change to the flow. Example: two starts give
            // 2, and one stop gives 1 with isActive still true.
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
        // Ads show exactly while the premium flag is false, which is also its value before start()
        // runs.
        return !premiumManager.isPremium();
    }

    public void ignoreNextAppStart() {
        ignoreNextAppStart = true;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Synchronized on the Companion, so concurrent first calls still create only one instance.
         */
        public synchronized PremiumHelper getInstance() {
            if (instance == null) {
                instance = new PremiumHelper();
            }
            return instance;
        }
    }

    /** Holds whether an active purchase was recorded; nothing here grants one. */
    public static final class PremiumManager {
        /**
         * false until setPremium is called; start() sets it from the stored purchase.
         */
        private boolean premium;

        public boolean isPremium() {
            return premium;
        }

        public void setPremium(boolean premium) {
            this.premium = premium;
        }
    }
}
