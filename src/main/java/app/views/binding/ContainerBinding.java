/*
 * Wraps a RelativeLayout that the caller supplies as the container field. Nothing is looked up or
 * inflated here.
 */
package app.views.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout container;

    public ContainerBinding(@NonNull RelativeLayout rootView) {
        this.container = rootView;
    }
}
