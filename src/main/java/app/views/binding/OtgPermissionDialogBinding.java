/*
 * Inflates the dialog_write_permission_otg layout with no parent and wraps its LinearLayout root,
 * image and text views. The root is cast first, then the image and text children are looked up in
 * that order. The first lookup that returns null ends the chain, and inflate throws
 * NullPointerException naming that resource. getLayout returns the same root that the layout field
 * holds.
 */
package app.views.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.simplemobiletools.applauncher.R;
import com.simplemobiletools.commons.views.MyTextView;

import viewbinding.ViewBinding;

public final class OtgPermissionDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final MyTextView text;

    public OtgPermissionDialogBinding(@NonNull LinearLayout rootView,
                                      @NonNull ImageView image,
                                      @NonNull MyTextView text) {
        this.layout = rootView;
        this.image = image;
        this.text = text;
    }

    @NonNull
    public static OtgPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_write_permission_otg, null, false);
        int id;
        missingId:
        {
            // The root cast comes before the findChildViewById calls. A root that is not a LinearLayout
            // throws ClassCastException rather than the required-view exception.
            LinearLayout layout = (LinearLayout) root;
            id = R.id.write_permissions_dialog_otg_image;
            ImageView image = ViewBindings.findChildViewById(root, R.id.write_permissions_dialog_otg_image);
            if (image != null) {
                id = R.id.write_permissions_dialog_otg_text;
                // Both lookups must succeed before any binding is created, so a returned binding
                // always has a non-null image and text.
                MyTextView caption = ViewBindings.findChildViewById(root, R.id.write_permissions_dialog_otg_text);
                if (caption != null) {
                    return new OtgPermissionDialogBinding(layout, image, caption);
                }
            }
        }
        // Example: if the image is found but the text view is missing, id was last set to
        // write_permissions_dialog_otg_text, and that name appears in the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final LinearLayout getLayout() {
        return layout;
    }
}
