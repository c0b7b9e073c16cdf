/*
 * Binds the views of one list row from a root that has already been inflated. bind finds the
 * details, icon, name and text-holder children by ID in that order. It casts the root to
 * RelativeLayout once the first lookup succeeds, then builds the binding from the root and three
 * of the found views. The first lookup that returns null ends the chain, and bind throws
 * NullPointerException naming that ID.
 */
package app.views.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.simplemobiletools.applauncher.R;
import com.simplemobiletools.commons.views.MyTextView;

import viewbinding.ViewBinding;

public final class ListItemBinding implements ViewBinding {
    @NonNull
    public final MyTextView details;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final MyTextView name;

    @NonNull
    public final RelativeLayout layout;

    public ListItemBinding(@NonNull RelativeLayout layout,
                           @NonNull MyTextView details,
                           @NonNull ImageView icon,
                           @NonNull MyTextView name) {
        this.details = details;
        this.icon = icon;
        this.name = name;
        this.layout = layout;
    }

    @NonNull
    public final RelativeLayout getLayout() {
        return layout;
    }

    @NonNull
    public static ListItemBinding bind(@NonNull View root) {
        int id;
        missingId:
        {
            id = R.id.list_item_details;
            MyTextView details = ViewBindings.findChildViewById(root, R.id.list_item_details);
            if (details != null) {
                // The cast runs only after details is found. A root of another type therefore
                // raises ClassCastException only when the details view exists.
                RelativeLayout layout = (RelativeLayout) root;

                id = R.id.list_item_icon;
                ImageView icon = ViewBindings.findChildViewById(root, R.id.list_item_icon);
                if (icon != null) {
                    id = R.id.list_item_name;
                    MyTextView name = ViewBindings.findChildViewById(root, R.id.list_item_name);
                    if (name != null) {
                        // The text holder must exist for bind to return, although it is not passed
                        // to the constructor.
                        id = R.id.list_item_text_holder;
                        RelativeLayout textHolder = ViewBindings.findChildViewById(root, R.id.list_item_text_holder);
                        if (textHolder != null) {
                            return new ListItemBinding(layout, details, icon, name);
                        }
                    }
                }
            }
        }
        // id holds the last ID tried. For example, a missing list_item_name puts that view's
        // resource name in the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
