/*
 * Holds the activity and, on each click, passes it with the terms_url string resource to
 * ToastUtils.openUrl.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.simplemobiletools.applauncher.R;

import storage.ToastUtils;

/** Opens the terms page. */
public final class TermsClickListener implements View.OnClickListener {
    public final Activity activity;

    public TermsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ToastUtils.openUrl(activity, R.string.terms_url);
    }
}
