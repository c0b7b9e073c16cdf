package dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.simplemobiletools.applauncher.R;

import app.views.binding.WritePermissionDialogBinding;

import kotlin.jvm.functions.Function0;

/**
 * Asks for storage access with the write-permission layout; confirming runs the callback.
 */
public final class ConfirmDialog {
    public AlertDialog dialog;
    public final Function0 callback;

    // Access to one folder, named in the title
    public ConfirmDialog(Activity activity, DialogType type, Function0 callback) {
        this(activity, activity.getString(R.string.confirm_folder_access_title, ((DialogType.WithPath) type).path), callback);
    }

    public ConfirmDialog(Activity activity, Mode mode, Function0 callback) {
        this(activity, (String) null, callback);
    }

    private ConfirmDialog(Activity activity, String title, Function0 callback) {
        this.callback = callback;
        WritePermissionDialogBinding binding = WritePermissionDialogBinding.inflate(activity.getLayoutInflater());
        this.dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(binding.layout)
                .setPositiveButton(R.string.ok, (d, which) -> {
                    this.dialog.dismiss();
                    this.callback.invoke();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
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
            public static final Saf INSTANCE = new Saf();

            private Saf() {
            }
        }
    }
}
