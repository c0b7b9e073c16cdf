/*
 * Shows a password field in an AlertDialog at construction and mirrors every edit into a tag on
 * the activity's decor view. The tag is reset before the dialog appears and the ok listener is
 * attached after it, so the listener can read the current text from the tag. activity, callback
 * and dialog are public for that listener's use.
 */
package dialogs;

import android.app.Activity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.simplemobiletools.applauncher.R;

import app.listeners.ShareOrSubmitClickListener;
import kotlin.jvm.functions.Function1;

/**
 * Asks for a password. The typed text is kept on the activity's window (where
 * ContextHelpers.readValue reads it); submitting hands it to the callback.
 */
public final class PasswordDialog {
    public final Activity activity;
    public final Function1<String, ?> callback;
    public final AlertDialog dialog;

    public PasswordDialog(Activity activity, Function1<String, ?> callback) {
        this.activity = activity;
        this.callback = callback;
        EditText input = new EditText(activity);
        input.setId(R.id.password);
        // The password variation makes the field mask its characters.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Reset to an empty string first, so a value left on the same activity by an earlier
        // PasswordDialog is not read as this one's.
        activity.getWindow().getDecorView().setTag(R.id.dialog_value, "");
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the whole text after every change, so the tag matches the field even
                // after deletions; the other two watcher callbacks are left empty.
                activity.getWindow().getDecorView().setTag(R.id.dialog_value, s.toString());
            }
        });
        this.dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.enter_password)
                .setView(input)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, null)
                .show();
        // Attached after show(), since getButton has no button before then. The direct listener
        // also replaces ok's auto-dismiss, so the dialog stays open unless
        // ShareOrSubmitClickListener closes it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ShareOrSubmitClickListener(this, 1));
    }
}
