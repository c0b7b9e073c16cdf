/*
 * Builds and shows an AlertDialog with ok and cancel buttons as soon as it is constructed. The
 * three public constructors choose the content and all feed one private constructor: a message
 * text, a title naming a folder path above the write-permission layout, or that layout alone for a
 * Mode. Cancel has no listener of its own; ok gets its listener only after the dialog is shown.
 */
package dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.simplemobiletools.applauncher.R;

import app.listeners.SettingsActionClickListener;
import app.views.binding.WritePermissionDialogBinding;

import kotlin.jvm.functions.Function0;

/**
 * Asks the user to confirm: a plain message, or storage access with the write-permission layout.
 * Confirming dismisses the dialog and runs the callback.
 */
public final class ConfirmDialog {
    public final AlertDialog dialog;
    public final Function0 callback;

    /** message is the text shown (a CharSequence). */
    public ConfirmDialog(Activity activity, Object message, Function0 callback) {
        // A message that is not a CharSequence fails the cast with ClassCastException; a null
        // message falls through to the write-permission layout.
        this(activity, (CharSequence) message, null, callback);
    }

    // Access to one folder, named in the title
    public ConfirmDialog(Activity activity, DialogType type, Function0 callback) {
        // Casts type to WithPath, the only DialogType subclass, and formats its path into the
        // title; the message stays null, so the write-permission layout is shown.
        this(activity, null, activity.getString(R.string.confirm_folder_access_title, ((DialogType.WithPath) type).path), callback);
    }

    /**
     * mode is not read; the dialog shows the write-permission layout with no title.
     */
    public ConfirmDialog(Activity activity, Mode mode, Function0 callback) {
        this(activity, null, null, callback);
    }

    private ConfirmDialog(Activity activity, CharSequence message, String title, Function0 callback) {
        this.callback = callback;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, null);
        if (message != null) {
            builder.setMessage(message);
        } else {
            builder.setView(WritePermissionDialogBinding.inflate(activity.getLayoutInflater()).layout);
        }
        this.dialog = builder.show();
        // getButton only has a button after show(). Setting its click listener directly replaces
        // the default auto-dismiss, so closing is left to SettingsActionClickListener, built with
        // this dialog and tag 2.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new SettingsActionClickListener(this, 2));
    }

    public abstract static class DialogType {
        public static final class WithPath extends DialogType {
            public final String path;

            public WithPath(String path) {
                this.path = path;
            }
        }
    }

    public abstract static class Mode {
        public static final class Saf extends Mode {
            /**
             * The constructor is private, so INSTANCE is the only Saf value.
             */
            public static final Saf INSTANCE = new Saf();

            private Saf() {
            }
        }
    }
}
