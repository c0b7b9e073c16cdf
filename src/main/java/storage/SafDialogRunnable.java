/*
 * Shows a confirmation dialog naming the SAF root folder for a path, with SafConfirmCallback
 * handling the answer, unless the activity is already going away.
 */
package storage;

import app.listeners.BaseActivity;

import dialogs.ConfirmDialog;

import kotlin.jvm.internal.Intrinsics;

public final class SafDialogRunnable implements Runnable {
    public final BaseActivity activity;
    public final String path;

    public SafDialogRunnable(BaseActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Intrinsics.checkNotNullParameter(activity, "$this_isShowingSAFDialogSdk30");
        Intrinsics.checkNotNullParameter(path, "$path");
        // A dialog cannot be shown on an activity that is destroyed or finishing, so either state
        // ends the run without showing anything.
        if (activity.isDestroyed()) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        String rootDirPath = PathUtils.getRootDirPath(activity, path, StorageUtilsKt.getSafRootLevel(activity, path));
        new ConfirmDialog(activity, new ConfirmDialog.DialogType.WithPath(rootDirPath), new SafConfirmCallback(activity, path));
    }
}
