/*
 * Starts CustomizationActivity from the owner, which is cast to Activity on every click. Every
 * click opens the same screen, whatever the action value.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.simplemobiletools.applauncher.activities.CustomizationActivity;

/** Action 0 expects the settings screen and opens the colour customization screen. */
public final class AdsConsentClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;

    public AdsConsentClickListener(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = (Activity) this.owner;
        activity.startActivity(new Intent(activity, CustomizationActivity.class));
    }
}
