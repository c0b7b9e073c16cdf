/*
 * Forwards each window-insets dispatch to a Kotlin callback as WindowInsetsCompat, then lets the
 * view apply the insets itself. The original insets are returned, and the value
 * view.onApplyWindowInsets returns is dropped.
 */
package storage;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final Function1 callback;

    public WindowInsetsListener(InsetsHandler insetsHandler) {
        this.callback = insetsHandler;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(windowInsets, "insets");
        // The callback runs before the view's own inset handling.
        callback.invoke(WindowInsetsCompat.toWindowInsetsCompat(windowInsets, null));
        view.onApplyWindowInsets(windowInsets);
        return windowInsets;
    }
}
