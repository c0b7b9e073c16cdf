/*
 * GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
 */
package storage;

import android.view.View;

public final class ViewUtilsKt {
    private ViewUtilsKt() {
    }

    /** Shows the view when the condition holds, else removes it from the layout. */
    public static void setVisibleIf(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
