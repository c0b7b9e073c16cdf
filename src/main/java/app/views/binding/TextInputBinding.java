/*
 * Holds one TextInputEditText, supplied through the constructor, as the input field. Nothing here
 * inflates or looks up views.
 */
package app.views.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;

import viewbinding.ViewBinding;

public final class TextInputBinding implements ViewBinding {
    @NonNull
    public final TextInputEditText input;

    public TextInputBinding(@NonNull LinearLayout rootView,
                            @NonNull TextInputEditText input,
                            @NonNull TextInputEditText inputHolder) {
        this.input = input;
    }
}
