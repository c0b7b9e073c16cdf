/*
 * Inflates the thank-you layout and wires its link view to SettingsRowClickListener, built with
 * this holder and tag 1. It then shows the layout in an AlertDialog, all within the constructor.
 */
package dialogs;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.simplemobiletools.applauncher.R;

import app.listeners.SettingsRowClickListener;

/** The thank-you note for premium users; its link opens the thank-you page. */
public final class ContextHolder {
    /**
     * Public, like dialog, so the listener that receives this holder can reach both through it.
     */
    public final Activity activity;
    public final AlertDialog dialog;

    public ContextHolder(Activity activity) {
        this.activity = activity;
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_thank_you, null, false);
        view.findViewById(R.id.thank_you_link).setOnClickListener(new SettingsRowClickListener(this, 1));
        // ok has no listener, so tapping it only dismisses the dialog.
        this.dialog = new AlertDialog.Builder(activity).setView(view).setPositiveButton(R.string.ok, null).show();
    }
}
