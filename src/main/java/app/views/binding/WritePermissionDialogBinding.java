/*
 * Inflates the dialog_write_permission layout without a parent and binds its LinearLayout root and
 * two image views. The root is cast first, then four children are looked up in order: two images
 * and two text views. The first missing one ends the chain, and inflate throws
 * NullPointerException naming its ID. getLayout returns the same root object that the layout field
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

public final class WritePermissionDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final ImageView image;

    /**
     * Filled from write_permissions_dialog_image_sd, the second of the four lookups.
     */
    @NonNull
    public final ImageView imageSd;

    public WritePermissionDialogBinding(@NonNull LinearLayout rootView,
                                        @NonNull ImageView image,
                                        @NonNull ImageView imageSd) {
        this.layout = rootView;
        this.image = image;
        this.imageSd = imageSd;
    }

    @NonNull
    public static WritePermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_write_permission, null, false);
        int id;
        missingId:
        {
            // The cast runs first, so a root that is not a LinearLayout throws ClassCastException
            // before any findChildViewById call.
            LinearLayout layout = (LinearLayout) root;
            id = R.id.write_permissions_dialog_image;
            ImageView image = ViewBindings.findChildViewById(root, R.id.write_permissions_dialog_image);
            if (image != null) {
                id = R.id.write_permissions_dialog_image_sd;
                ImageView imageSd = ViewBindings.findChildViewById(root, R.id.write_permissions_dialog_image_sd);
                if (imageSd != null) {
                    id = R.id.write_permissions_dialog_text;
                    // Both text views must be present for inflate to return, but only the root and
                    // the two images reach the constructor.
                    MyTextView imageText = ViewBindings.findChildViewById(root, R.id.write_permissions_dialog_text);
                    if (imageText != null) {
                        id = R.id.write_permissions_dialog_text_sd;
                        MyTextView imageSdText = ViewBindings.findChildViewById(root, R.id.write_permissions_dialog_text_sd);
                        if (imageSdText != null) {
                            return new WritePermissionDialogBinding(layout, image, imageSd);
                        }
                    }
                }
            }
        }
        // Example: if both images are found but write_permissions_dialog_text_sd is absent, id
        // still holds that ID from its last assignment, so it is the one named.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final LinearLayout getLayout() {
        // The same object that was passed as rootView to the constructor.
        return layout;
    }
}
