/*
 * Holds a TextInputEditText and a MyTextView supplied by the caller. The constructor stores those
 * two references in final fields and does nothing else.
 */
package app.views.binding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.simplemobiletools.commons.views.MyTextView;

import viewbinding.ViewBinding;

public final class TextInputDialogBinding implements ViewBinding {
    public TextInputDialogBinding(@NonNull ScrollView rootView,
                                  @NonNull TextInputEditText input,
                                  @NonNull MyTextView text,
                                  @NonNull MyTextView title) {
        this.input = input;
        this.text = text;
    }

    /**
     * Final fields are assigned once in the constructor, even though they are declared below it.
     */
    @NonNull
    public final TextInputEditText input;

    @NonNull
    public final MyTextView text;

}
