// Stand-in for the ads consent SDK (Google UMP, not served): a form asking whether ads may be
// personalized, answering through the listener.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;

public final class ConsentForm {
    public interface OnConsentAnswerListener {
        void onConsentAnswer(boolean personalized);
    }

    private ConsentForm() {
    }

    /**
     * UMP shows a loaded form instead, and its listener gets only a FormError.
     */
    public static void show(Activity activity, OnConsentAnswerListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("Ads consent")
                .setMessage("May the ads you see be personalized?")
                .setPositiveButton("Personalized ads", (d, w) -> listener.onConsentAnswer(true))
                .setNegativeButton("Non-personalized ads", (d, w) -> listener.onConsentAnswer(false))
                .setCancelable(false)
                .show();
    }
}
