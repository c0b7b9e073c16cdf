/*
 * Dispatches a view click to one of three behaviours, chosen by the action code given at
 * construction, and casts the owner to the type that code expects. Code 0 opens the sort dialog
 * for the main screen's launchers, code 1 reloads a presenter, and any other code pushes a copied
 * state into the owner's store.
 */
package app.listeners;

import android.view.View;

import com.simplemobiletools.applauncher.activities.MainActivity;

import java.util.ArrayList;

import appdialogs.AppSortDialog;
import dialogs.ReloadablePresenter;
import models.AppItem;
import state.StateFactory;
import state.StateOwner;
import state.StateStore;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;

    public ActionClickListener(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                MainActivity mainActivity = (MainActivity) owner;
                ArrayList<AppItem> hiddenLaunchers = mainActivity.hiddenLaunchers;
                // The sort dialog opens only when the hidden launcher list is non-null. If it is
                // null, the click does nothing.
                if (hiddenLaunchers != null) {
                    ArrayList<AppItem> launchers = mainActivity.launchers;
                    new AppSortDialog(mainActivity, hiddenLaunchers, launchers, new MainActivityStartupAction(mainActivity));
                }
                return;
            }
            case 1: {
                ((ReloadablePresenter) owner).reload(true);
                return;
            }
            default: {
                StateOwner stateOwner = (StateOwner) owner;
                StateStore store = stateOwner.store;
                store.update(StateFactory.copy(store.state, true, 0, 0, null, null, 30));
                return;
            }
        }
    }
}
