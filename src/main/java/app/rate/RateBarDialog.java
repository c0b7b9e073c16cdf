/*
 * Builds and shows the rate dialog entirely from its constructor, so creating an instance is
 * enough to display it. The reactions run in a horizontal list backed by ReactionsAdapter. The
 * rate and feedback buttons share RateDialogClickListener, told apart by its first argument, while
 * the close button dismisses the dialog. reportRating logs an analytics event named from the
 * source and the rating.
 */
package app.rate;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.simplemobiletools.applauncher.R;

/** The rate dialog: five reactions to pick from, a rate button, a feedback button and a close button. */
public final class RateBarDialog {
    public final Activity activity;
    public final String supportEmail;
    public final String emailSubject;
    public final View dialogView;
    public final RecyclerView recyclerView;
    public final AlertDialog dialog;

    public RateBarDialog(Activity activity, String supportEmail, String emailSubject) {
        this.activity = activity;
        this.supportEmail = supportEmail;
        this.emailSubject = emailSubject;
        // The view is inflated with no parent, because the dialog supplies its own container.
        this.dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_rate, null, false);
        this.recyclerView = dialogView.findViewById(R.id.rate_dialog_reactions);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new ReactionsAdapter());
        // True marks the rate button; the feedback button below passes false.
        dialogView.findViewById(R.id.rate_dialog_positive_button).setOnClickListener(new RateDialogClickListener(true, this, dialogView, recyclerView));
        dialogView.findViewById(R.id.rate_dialog_feedback_button).setOnClickListener(new RateDialogClickListener(false, this, dialogView, recyclerView));
        dialogView.findViewById(R.id.rate_dialog_negative_button).setOnClickListener(view -> dismiss());
        // show() both creates and displays the dialog, so it is visible once the constructor
        // returns.
        this.dialog = new AlertDialog.Builder(activity).setView(dialogView).show();
    }

    public void reportRating(int rating, String source) {
        // Example: source dialog and rating 4 log Rate_us_dialog_4.
        premium.PremiumHelper.getInstance().analytics.logEvent("Rate_us_" + source + "_" + rating);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** The reactions 1 to 5; a tap selects one. */
    public static final class ReactionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Index 4 is the last reaction, labelled 5, so it is selected before any tap.
         */
        public int selectedPosition = 4;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // The padding values are raw pixels, not dp.
            view.setPadding(24, 24, 24, 24);
            view.setBackgroundResource(R.drawable.reaction_background);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView view = (TextView) holder.itemView;
            // Labels run from 1 to 5: position 0 shows 1.
            view.setText(String.valueOf(position + 1));
            view.setSelected(position == selectedPosition);
            view.setOnClickListener(v -> {
                // The position is read when the tap happens. Rebinding all five rows clears the
                // selected state of the row picked before.
                selectedPosition = holder.getBindingAdapterPosition();
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return 5;
        }
    }
}
