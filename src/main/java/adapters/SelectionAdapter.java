/*
 * Drives the launcher list and its selection mode. Rows are bound from a private copy of the
 * items. A tap launches the app, or, while an action mode is open, flips that row's position in
 * selectedKeys. The first selection starts the action mode with this adapter as its callback; its
 * title view shows the count, and its destroy step clears the selection and rebinds every row.
 * Replacing the items finishes any open mode first, so selections made against the old list are
 * cleared.
 */
package adapters;

import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.RecyclerView;

import com.simplemobiletools.applauncher.R;
import com.simplemobiletools.applauncher.activities.MainActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import app.listeners.SettingsActionClickListener;
import app.views.binding.ListItemBinding;
import models.AppItem;

/**
 * The launcher list. A tap opens the launcher; a long press starts selection mode, whose title
 * selects all (or none) and whose menu hides the selected launchers.
 */
public final class SelectionAdapter extends RecyclerView.Adapter<SelectionAdapter.Holder> implements ActionMode.Callback {
    public final MainActivity activity;
    /** Positions of the selected rows. */
    public final LinkedHashSet<Integer> selectedKeys = new LinkedHashSet<>();
    /**
     * Holds -1 until the first long press stores a row position here.
     */
    public int lastLongPressedItem = -1;
    /**
     * Non-null only while selection mode is open; onDestroyActionMode sets it back to null.
     */
    public ActionMode actionMode;
    /**
     * Exists only between onCreateActionMode and onDestroyActionMode, which is why updateTitle
     * checks it for null.
     */
    private TextView actionTitle;
    private List<AppItem> items = new ArrayList<>();

    public SelectionAdapter(MainActivity activity) {
        this.activity = activity;
    }

    public void setItems(List<AppItem> list) {
        finishActionMode();
        // Copying means later changes to the caller's list cannot shift the positions that
        // selectedKeys refers to.
        items = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Every row can be selected, so the total shown in the title equals the item count.
     */
    public int getSelectableItemCount() {
        return items.size();
    }

    /**
     * Example: with nothing selected, selecting row 3 adds 3, redraws row 3, opens the action mode
     * and sets the title to one of N. Deselecting row 3 again empties the set, and the mode is
     * finished.
     */
    public void toggleItemSelection(int position, boolean select, boolean updateTitle) {
        if (select) {
            selectedKeys.add(position);
        } else {
            selectedKeys.remove(position);
        }
        notifyItemChanged(position);
        // Only the first selection opens a mode; later selections reuse the open one.
        if (select && actionMode == null) {
            actionMode = activity.startSupportActionMode(this);
        }
        if (updateTitle) {
            updateTitle();
        }
        // Reached when the last row is deselected. Finishing the mode runs onDestroyActionMode,
        // which resets all selection state.
        if (selectedKeys.isEmpty()) {
            finishActionMode();
        }
    }

    public void updateTitle() {
        if (actionTitle != null) {
            // selected_count is formatted with the selected count first and the total second.
            actionTitle.setText(activity.getString(R.string.selected_count, selectedKeys.size(), getSelectableItemCount()));
        }
    }

    public void finishActionMode() {
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.cab_launchers, menu);
        // A fresh title view is built for each mode. A tap on it goes to
        // SettingsActionClickListener with this adapter and action 1.
        actionTitle = new TextView(activity);
        actionTitle.setId(R.id.select_all);
        actionTitle.setOnClickListener(new SettingsActionClickListener(this, 1));
        mode.setCustomView(actionTitle);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // The menu never changes while the mode is open, so there is nothing to update.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Only cab_hide is handled here; returning false leaves other items to other handlers.
        if (item.getItemId() != R.id.cab_hide) {
            return false;
        }
        // The items are collected before mode.finish() because finishing runs onDestroyActionMode,
        // which empties selectedKeys.
        List<AppItem> selected = new ArrayList<>();
        for (int position : selectedKeys) {
            selected.add(items.get(position));
        }
        mode.finish();
        activity.hideLaunchers(selected);
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Runs on every way the mode ends. Rebinding all rows drops their activated state, so no
        // row keeps looking selected.
        selectedKeys.clear();
        actionMode = null;
        actionTitle = null;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ListItemBinding.bind(activity.getLayoutInflater().inflate(R.layout.item_launcher, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        AppItem item = items.get(position);
        holder.binding.name.setText(item.title);
        holder.binding.details.setText(item.packageName);
        holder.binding.icon.setImageDrawable(item.icon);
        // Activated state marks selected rows. It is set on every bind because row views are
        // recycled.
        holder.itemView.setActivated(selectedKeys.contains(position));
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens rather than captured at bind time, since
            // rows may have moved since.
            int pos = holder.getBindingAdapterPosition();
            if (actionMode != null) {
                toggleItemSelection(pos, !selectedKeys.contains(pos), true);
            } else {
                activity.launchApp(items.get(pos));
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            // A long press only ever selects, never deselects, and it opens the mode if none is
            // open.
            lastLongPressedItem = holder.getBindingAdapterPosition();
            toggleItemSelection(lastLongPressedItem, true, true);
            return true;
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ListItemBinding binding;

        Holder(ListItemBinding binding) {
            super(binding.layout);
            this.binding = binding;
        }
    }
}
