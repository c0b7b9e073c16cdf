/*
 * Click listener with two behaviours, chosen by the action code. Code 0 shares a Play Store link
 * to this app from the settings screen through the system chooser. Any other code closes a
 * password dialog and hands a value read from its activity to the dialog's callback.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.simplemobiletools.applauncher.activities.SettingsActivity;

import dialogs.PasswordDialog;
import premium.PremiumHelper;
import storage.ContextHelpers;

public final class ShareOrSubmitClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;

    public ShareOrSubmitClickListener(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Context context = (SettingsActivity) owner;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // The link is built from the running package name plus a URL-encoded referrer
                // whose value is utm_source=share_my_app.
                intent.putExtra("android.intent.extra.TEXT",
                        "https://play.google.com/store/apps/details?id=" + context.getPackageName()
                        + "&referrer=utm_source%3Dshare_my_app");
                intent.setType("text/plain");
                context.startActivity(Intent.createChooser(intent, null));
                PremiumHelper.Companion.getInstance().ignoreNextAppStart();
                return;
            }
            default: {
                PasswordDialog passwordDialog = (PasswordDialog) owner;
                androidx.appcompat.app.AlertDialog dialog = passwordDialog.dialog;
                // The dialog is dismissed only if it exists. The callback receives the value
                // either way.
                if (dialog != null) {
                    dialog.dismiss();
                }
                String value = ContextHelpers.readValue(passwordDialog.activity);
                passwordDialog.callback.invoke(value);
                return;
            }
        }
    }
}
