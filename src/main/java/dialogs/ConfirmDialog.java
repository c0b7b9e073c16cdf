package dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.simplemobiletools.applauncher.R;

import app.listeners.SettingsActionClickListener;
import kotlin.jvm.functions.Function0;

/** Asks the user to confirm; confirming dismisses the dialog and runs the callback. */
public final class ConfirmDialog {
    public final AlertDialog dialog;
    public final Function0 callback;

    /** mode is the message shown (a CharSequence). */
    public ConfirmDialog(Activity activity, Object mode, Function0 callback) {
        this.callback = callback;
        this.dialog = new AlertDialog.Builder(activity)
                .setMessage((CharSequence) mode)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, null)
                .show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new SettingsActionClickListener(this, 2));
    }
}
