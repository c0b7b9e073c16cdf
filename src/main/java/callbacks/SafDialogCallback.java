/*
 * All behaviour lives in SafConfirmCallback; the constructor hands the activity and path to it
 * unchanged.
 */
package callbacks;

import app.listeners.BaseActivity;

import storage.SafConfirmCallback;

/**
 * Run when the SAF confirmation (ConfirmDialog.Mode.Saf) is accepted: picks the path's SAF root.
 */
public final class SafDialogCallback extends SafConfirmCallback {
    public SafDialogCallback(BaseActivity activity, String path) {
        super(activity, path);
    }
}
