/*
 * Inflates the dialog_message layout without a parent and finds its message text view. It returns
 * a binding that holds that view and the root cast to ScrollView. If the message view is absent,
 * inflate throws NullPointerException with the resource name of R.id.message.
 */
package app.views.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.simplemobiletools.applauncher.R;
import com.simplemobiletools.commons.views.MyTextView;

import viewbinding.ViewBinding;

public final class MessageDialogBinding implements ViewBinding {
    @NonNull
    public final MyTextView message;

    @NonNull
    public final ScrollView scrollView;

    public MessageDialogBinding(@NonNull ScrollView rootView, @NonNull MyTextView message) {
        this.message = message;
        this.scrollView = rootView;
    }

    @NonNull
    public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_message, null, false);
        int id = R.id.message;
        MyTextView message = ViewBindings.findChildViewById(root, R.id.message);
        if (message == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast runs after the lookup. A missing message is therefore reported before a root of
        // the wrong type would raise ClassCastException.
        return new MessageDialogBinding((ScrollView) root, message);
    }
}
