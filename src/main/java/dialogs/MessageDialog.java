/*
 * Inflates the message layout, sets its text from a string resource and shows it in an AlertDialog
 * at construction; the caller picks both button labels by resource id.
 */
package dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import app.views.binding.MessageDialogBinding;

import kotlin.jvm.functions.Function0;

/**
 * Shows a message with the message layout; the ok button runs the callback.
 */
public final class MessageDialog {
    public final AlertDialog dialog;

    public MessageDialog(Activity activity, int messageId, int okId, int cancelId, Function0 callback) {
        MessageDialogBinding binding = MessageDialogBinding.inflate(activity.getLayoutInflater());
        binding.message.setText(messageId);
        // binding.scrollView is the view given to the dialog. Both buttons dismiss it by default;
        // ok calls callback first and ignores its return value, while cancel does nothing else.
        this.dialog = new AlertDialog.Builder(activity)
                .setView(binding.scrollView)
                .setPositiveButton(okId, (d, which) -> callback.invoke())
                .setNegativeButton(cancelId, null)
                .show();
    }
}
