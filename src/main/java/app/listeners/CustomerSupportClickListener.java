/*
 * Fills in the support address and a subject formatted with the app name from resources, then
 * hands both to FeedbackUtils.sendEmail. If no activity can take the intent, a short no_app_found
 * toast appears instead. The owner is cast to Activity on each click.
 */
package app.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.view.View;
import android.widget.Toast;

import com.simplemobiletools.applauncher.R;

import app.billing.FeedbackUtils;

/** Action 0 expects the settings screen and writes an e-mail to customer support. */
public final class CustomerSupportClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;

    public CustomerSupportClickListener(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = (Activity) this.owner;
        try {
            FeedbackUtils.sendEmail(activity, activity.getString(R.string.support_email), activity.getString(R.string.support_subject, activity.getString(R.string.app_name)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.no_app_found, Toast.LENGTH_SHORT).show();
        }
    }
}
