/*
 * Inflates the dialog_radio_group layout without a parent and finds the RadioGroup inside it. It
 * returns a binding whose two scroll fields both hold the root cast to ScrollView.
 */
package app.views.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.simplemobiletools.applauncher.R;

import viewbinding.ViewBinding;

public final class RadioGroupDialogBinding implements ViewBinding {
    @NonNull
    public final ScrollView scrollView;

    /**
     * The same object as scrollView, because inflate passes the root for both parameters.
     */
    @NonNull
    public final ScrollView contentScroll;

    @NonNull
    public final RadioGroup radioGroup;

    public RadioGroupDialogBinding(@NonNull ScrollView rootView, @NonNull RadioGroup radioGroup, @NonNull ScrollView contentScroll) {
        this.scrollView = rootView;
        this.contentScroll = contentScroll;
        this.radioGroup = radioGroup;
    }

    @NonNull
    public static RadioGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_radio_group, null, false);
        // If the findChildViewById call for dialog_radio_group returns null, inflate throws and names that
        // ID.
        int id = R.id.dialog_radio_group;
        RadioGroup radioGroup = ViewBindings.findChildViewById(root, R.id.dialog_radio_group);
        if (radioGroup == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The lookup comes before the casts, so a missing radio group is reported first. Once the
        // group is found, a root that is not a ScrollView throws ClassCastException here.
        return new RadioGroupDialogBinding((ScrollView) root, radioGroup, (ScrollView) root);
    }

}
