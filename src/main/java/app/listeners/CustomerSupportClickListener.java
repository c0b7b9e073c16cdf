package app.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.simplemobiletools.applauncher.R;

/** Action 0 expects the settings screen and writes an e-mail to customer support. */
public final class CustomerSupportClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;

    public CustomerSupportClickListener(Object obj, int i10) {
        this.action = i10;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = (Activity) this.owner;
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.support_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.support_subject, activity.getString(R.string.app_name)));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.no_app_found, Toast.LENGTH_SHORT).show();
        }
    }
}
