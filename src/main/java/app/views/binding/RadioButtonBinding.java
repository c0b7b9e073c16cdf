/*
 * Inflates the radio_button layout and wraps its root view, cast to MyCompatRadioButton, as the
 * only field.
 */
package app.views.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.simplemobiletools.applauncher.R;
import com.simplemobiletools.commons.views.MyCompatRadioButton;

import viewbinding.ViewBinding;

public final class RadioButtonBinding implements ViewBinding {

    @NonNull
    public final MyCompatRadioButton radioButton;

    public RadioButtonBinding(@NonNull MyCompatRadioButton radioButton) {
        this.radioButton = radioButton;
    }

    /**
     * The layout root must itself be a MyCompatRadioButton. There is no wrapper view, and findChildViewById
     * is not called.
     */
    @NonNull
    public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.radio_button, null, false);
        // A null root gives a NullPointerException whose message is rootView, not the
        // required-view message used elsewhere in these bindings.
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other type throws ClassCastException here.
        MyCompatRadioButton button = (MyCompatRadioButton) root;

        return new RadioButtonBinding(button);
    }

}
