/*
 * Holds a RenameSimpleTab supplied by the caller. The class only stores that reference.
 */
package app.views.binding;

import androidx.annotation.NonNull;

import com.simplemobiletools.commons.views.RenameSimpleTab;

import viewbinding.ViewBinding;

public final class RenameTabBinding implements ViewBinding {
    @NonNull
    public final RenameSimpleTab tab;

    public RenameTabBinding(@NonNull RenameSimpleTab tab) {
        this.tab = tab;
    }
}
