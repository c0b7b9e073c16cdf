package premium;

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
