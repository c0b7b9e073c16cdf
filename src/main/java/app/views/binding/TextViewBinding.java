/*
 * Keeps the MyTextView passed as the second constructor argument in the text field. No views are
 * inflated or looked up.
 */
package app.views.binding;

import androidx.annotation.NonNull;

import com.simplemobiletools.commons.views.MyTextView;

import viewbinding.ViewBinding;

public final class TextViewBinding implements ViewBinding {
    @NonNull
    public final MyTextView text;

    public TextViewBinding(@NonNull MyTextView rootView, @NonNull MyTextView text) {
        this.text = text;
    }
}
