/*
 * Holds a BiometricIdTab and a MyButton supplied by the caller. The class only stores the two
 * references and has no bind or inflate step of its own.
 */
package app.views.binding;

import androidx.annotation.NonNull;

import com.simplemobiletools.commons.views.BiometricIdTab;
import com.simplemobiletools.commons.views.MyButton;

import viewbinding.ViewBinding;

public final class BiometricTabBinding implements ViewBinding {
    @NonNull
    public final BiometricIdTab tab;

    @NonNull
    public final MyButton button;

    public BiometricTabBinding(@NonNull BiometricIdTab tab, @NonNull MyButton button) {
        this.tab = tab;
        this.button = button;
    }
}
