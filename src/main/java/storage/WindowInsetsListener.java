package storage;

import android.view.View;
import android.view.WindowInsets;

import insets.InsetsWrapper;

import kotlin.jvm.functions.Function1;

import runtime.Preconditions;

/**
 * Forwards insets to a callback, then lets the view apply its default handling.
 */
public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final Function1 callback;

    public WindowInsetsListener(InsetsHandler insetsHandler) {
        this.callback = insetsHandler;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Function1 callback = this.callback;
        Preconditions.checkParameterNotNull(callback, "$callback");
        Preconditions.checkParameterNotNull(view, "view");
        Preconditions.checkParameterNotNull(windowInsets, "insets");
        // The callback sees the insets before the view handles them.
        callback.invoke(InsetsWrapper.wrap(windowInsets, null));
        view.onApplyWindowInsets(windowInsets);
        // Returns the insets passed in, not the result of the view's own handling.
        return windowInsets;
    }
}
