/*
 * Creates a new RateBarDialog on each click, giving it the owner cast to Activity, the support
 * address and a subject built from the app name. The dialog shows itself from its constructor.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.simplemobiletools.applauncher.R;

import app.rate.RateBarDialog;

/** Action 0 expects the settings screen and opens the rate dialog. */
public final class ShareClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;

    public ShareClickListener(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = (Activity) this.owner;
        new RateBarDialog(activity, activity.getString(R.string.support_email),
                activity.getString(R.string.support_subject, activity.getString(R.string.app_name)));
    }
}
