package storage;

import base.ToolbarHelper;

import dialogs.ConfirmDialog;

import runtime.Preconditions;

/**
 * Shows the storage-access confirmation for a path, unless the activity is going away.
 */
public final class SafDialogRunnable implements Runnable {
    public final ToolbarHelper activity;
    public final String path;

    public SafDialogRunnable(ToolbarHelper toolbarHelper, String path) {
        this.activity = toolbarHelper;
        this.path = path;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ToolbarHelper toolbarHelper = this.activity;
        Preconditions.checkParameterNotNull(toolbarHelper, "$this_isShowingSAFDialogSdk30");
        String path = this.path;
        Preconditions.checkParameterNotNull(path, "$path");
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
