/*
 * Click listener that uses the action code fixed at construction to either open the launcher sort
 * dialog on the main screen or close the premium relaunch screen. The activity is cast to the type
 * the code expects, so a mismatched pair throws ClassCastException on click.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.simplemobiletools.applauncher.activities.MainActivity;
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

import java.util.ArrayList;

import appdialogs.AppSortDialog;
import models.AppItem;

public final class MainOrRelaunchClickListener implements View.OnClickListener {
    public final int action;
    public final AppCompatActivity activity;

    public MainOrRelaunchClickListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                MainActivity mainActivity = (MainActivity) activity;
                ArrayList<AppItem> hiddenLaunchers = mainActivity.hiddenLaunchers;
                // Clicks are ignored while the hidden launcher list is null. The dialog gets
                // MainActivityStartupAction as its callback, and that callback refreshes the
                // launchers.
                if (hiddenLaunchers != null) {
                    ArrayList<AppItem> launchers = mainActivity.launchers;
                    new AppSortDialog(mainActivity, hiddenLaunchers, launchers, new MainActivityStartupAction(mainActivity));
                }
                return;
            }
            default: {
                RelaunchPremiumActivity relaunchPremiumActivity = (RelaunchPremiumActivity) activity;
                relaunchPremiumActivity.finish();
                return;
            }
        }
    }
}
