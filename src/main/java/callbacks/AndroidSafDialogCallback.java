/*
 * Passes the activity and path straight to SafConfirmCallback, which holds all the behaviour; this
 * type adds nothing.
 */
package callbacks;

import app.listeners.BaseActivity;

import storage.SafConfirmCallback;

/**
 * Run when the Android-folder access message is accepted: picks the path's SAF root under
 * Android/.
 */
public final class AndroidSafDialogCallback extends SafConfirmCallback {
    public AndroidSafDialogCallback(BaseActivity activity, String path) {
        super(activity, path);
    }
}
