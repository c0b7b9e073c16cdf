/*
 * Click listener shared by four kinds of owner, chosen by the action code given at construction.
 * Code 0 opens this app's system language settings from the settings screen on Android 13 and
 * later, code 1 toggles select-all on a selection adapter, and code 2 dismisses a confirm dialog
 * and runs its callback. Any other code deletes the last digit of a PIN tab. The owner is cast per
 * code, so the code and owner must match.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.simplemobiletools.applauncher.activities.SettingsActivity;
import com.simplemobiletools.commons.views.PinTab;

import adapters.SelectionAdapter;
import kotlin.text.StringsKt;
import dialogs.ConfirmDialog;
import premium.PremiumHelper;
import storage.ContextHelpers;

public final class SettingsActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;

    public SettingsActionClickListener(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Context context = (SettingsActivity) owner;
                // Android 13+ offers a per-app language screen; fall back to the app details screen
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // This is called before the system screen opens. On older Android versions
                    // neither this call nor any navigation happens.
                    PremiumHelper.Companion.getInstance().ignoreNextAppStart();
                    try {
                        Intent intent = new Intent("android.settings.APP_LOCALE_SETTINGS");
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        try {
                            context.startActivity(intent);
                        } catch (Exception e1) {
                            ContextHelpers.showErrorToast(context, e1);
                        }
                    }
                }
                return;
            }
            case 1: {
                SelectionAdapter adapter = (SelectionAdapter) owner;
                // Deselect everything when all items are selected, otherwise select all
                if (adapter.getSelectableItemCount() == adapter.selectedKeys.size()) {
                    adapter.finishActionMode();
                } else {
                    int itemCount = adapter.getItemCount();
                    for (int i = 0; i < itemCount; i++) {
                        adapter.toggleItemSelection(i, true, false);
                    }
                    // After selecting, the last long-pressed position is cleared to -1, and the
                    // title is refreshed once rather than once per item.
                    adapter.lastLongPressedItem = -1;
                    adapter.updateTitle();
                }
                return;
            }
            case 2: {
                ConfirmDialog confirmDialog = (ConfirmDialog) owner;
                androidx.appcompat.app.AlertDialog dialog = confirmDialog.dialog;
                // The dialog may be null, so it is dismissed only when present. The callback runs
                // either way.
                if (dialog != null) {
                    dialog.dismiss();
                }
                confirmDialog.callback.invoke();
                return;
            }
            default: {
                PinTab tab = (PinTab) owner;
                // Remove the last entered digit and show the remaining length masked
                if (tab.pin.length() > 0) {
                    String pin = tab.pin;
                    String shortened = pin.substring(0, pin.length() - 1);
                    tab.pin = shortened;
                    String masked = StringsKt.repeat("*", shortened.length());
                    tab.binding.pinText.setText(masked);
                }
                tab.performHapticFeedback(1, 2);
                return;
            }
        }
    }
}
