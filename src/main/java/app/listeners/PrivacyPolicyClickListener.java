/*
 * On every click, passes the owner, cast to Activity, and the privacy_policy_url string resource
 * to ToastUtils.openUrl. The action value does not change what happens.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.simplemobiletools.applauncher.R;

import storage.ToastUtils;

/** Action 0 expects the settings screen and opens the privacy policy page. */
public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;

    public PrivacyPolicyClickListener(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ToastUtils.openUrl((Activity) this.owner, R.string.privacy_policy_url);
    }
}
