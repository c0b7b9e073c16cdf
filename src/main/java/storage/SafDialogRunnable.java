package storage;

import app.listeners.BaseActivity;

import dialogs.ConfirmDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the storage-access confirmation for a path, unless the activity is going away.
 */
public final class SafDialogRunnable implements Runnable {
    public final BaseActivity activity;
    public final String path;

    public SafDialogRunnable(BaseActivity toolbarHelper, String path) {
        this.activity = toolbarHelper;
        this.path = path;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BaseActivity toolbarHelper = this.activity;
        Intrinsics.checkNotNullParameter(toolbarHelper, "$this_isShowingSAFDialogSdk30");
        String path = this.path;
        Intrinsics.checkNotNullParameter(path, "$path");
        // Showing a dialog on a destroyed or finishing activity would fail, so both cases bail
        // out.
        if (toolbarHelper.isDestroyed()) {
            return;
        }
        if (toolbarHelper.isFinishing()) {
            return;
        }
        // The dialog names the folder at the SAF root level for this path.
        String rootDirPath = PathUtils.getRootDirPath(toolbarHelper, path, StorageUtilsKt.getSafRootLevel(toolbarHelper, path));
        new ConfirmDialog(toolbarHelper, new ConfirmDialog.DialogType.WithPath(rootDirPath), new SafConfirmCallback(toolbarHelper, path));
    }
}
