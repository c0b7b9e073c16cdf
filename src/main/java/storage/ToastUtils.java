/*
 * Starts a view intent for an address kept in string resources and turns the case where no app
 * handles it into a short toast instead of a crash.
 */
package storage;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.simplemobiletools.applauncher.R;

public final class ToastUtils {
    private ToastUtils() {
    }

    /** Opens the page whose address is the string resource; a toast tells when no app can. */
    public static void openUrl(Activity activity, int urlId) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(urlId)));
        try {
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // intent; other exceptions are not caught here.
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.no_app_found, Toast.LENGTH_SHORT).show();
        }
    }
}
