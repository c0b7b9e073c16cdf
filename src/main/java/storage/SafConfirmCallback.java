/*
 * Works out the folder to ask for by passing the path and its SAF root level to
 * PathUtils.getRootDirPath. It then registers a one-shot result launcher for the folder picker and
 * starts the picker at that folder's document Uri. The launcher is registered straight on the
 * activity's registry, so it unregisters itself inside its own callback once the one result has
 * arrived.
 */
package storage;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.listeners.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Run when the storage-access confirmation is accepted: opens the system folder picker
 * (ACTION_OPEN_DOCUMENT_TREE) at the path's SAF root folder and keeps the picked tree's access as
 * a persisted grant, the tree Uri that StorageUtilsKt.getTreeUri builds for the path.
 */
public class SafConfirmCallback extends Lambda implements Function0 {
    public final BaseActivity activity;
    public final String path;

    public SafConfirmCallback(BaseActivity activity, String path) {
        super(0);
        this.activity = activity;
        this.path = path;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String rootDirPath = PathUtils.getRootDirPath(this.activity, this.path, StorageUtilsKt.getSafRootLevel(this.activity, this.path));
        // A one-element array lets the callback lambda reach the launcher, which is only assigned
        // after register returns.
        ActivityResultLauncher<Uri>[] launcher = new ActivityResultLauncher[1];
        // The registry key carries the root folder path, so launchers for different roots do not
        // share a key.
        launcher[0] = this.activity.getActivityResultRegistry().register("saf_tree:" + rootDirPath, new ActivityResultContracts.OpenDocumentTree(), treeUri -> {
            launcher[0].unregister();
            // A cancelled picker returns null, and then no grant is taken.
            if (treeUri != null) {
                // Read and write access are both persisted, so the grant outlasts the process and
                // device restarts.
                this.activity.getContentResolver().takePersistableUriPermission(treeUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        });
        launcher[0].launch(StorageUtilsKt.getDocumentUri(this.activity, rootDirPath));
        return Unit.INSTANCE;
    }
}
