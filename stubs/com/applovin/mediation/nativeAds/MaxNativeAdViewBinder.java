// Stand-in for the AppLovin MAX native ad view binder: the layout and the ids of its parts.
package com.applovin.mediation.nativeAds;

public final class MaxNativeAdViewBinder {
    public final int layoutResourceId;
    public final int titleTextViewId;

    private MaxNativeAdViewBinder(Builder builder) {
        layoutResourceId = builder.layout;
        titleTextViewId = builder.title;
    }

    public static final class Builder {
        private final int layout;
        private int title;

        public Builder(int layoutResourceId) {
            layout = layoutResourceId;
        }

        public Builder setTitleTextViewId(int id) { title = id; return this; }

        /**
         * These setters drop their ids; the SDK's binder keeps them to fill those views.
         */
        public Builder setBodyTextViewId(int id) { return this; }

        public Builder setAdvertiserTextViewId(int id) { return this; }

        public Builder setIconImageViewId(int id) { return this; }

        public Builder setMediaContentViewGroupId(int id) { return this; }

        public Builder setOptionsContentViewGroupId(int id) { return this; }

        public Builder setCallToActionButtonId(int id) { return this; }

        public MaxNativeAdViewBinder build() {
            return new MaxNativeAdViewBinder(this);
        }
    }
}
