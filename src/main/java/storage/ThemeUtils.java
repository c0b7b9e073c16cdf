/*
 * Reads colours from the base config on every call rather than caching them, so a changed setting
 * shows at the next applyTheme. applyTheme paints the window background, then walks the view tree
 * under the holder recursively and recolours each TextView it meets.
 */
package storage;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The app's colours (from the base config) applied to screens. */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static int getTextColor(Context context) {
        return ContextHelpers.getBaseConfig(context).getTextColor();
    }

    public static int getProperPrimaryColor(Context context) {
        return ContextHelpers.getBaseConfig(context).getPrimaryColor();
    }

    /** Paints the window background and every text under the holder in the stored colours. */
    public static void applyTheme(Activity activity, ViewGroup holder) {
        activity.getWindow().getDecorView().setBackgroundColor(ContextHelpers.getBaseConfig(activity).getBackgroundColor());
        colorTexts(holder, getTextColor(activity));
    }

    private static void colorTexts(View view, int color) {
        // TextView subclasses such as buttons and edit texts match here too; a TextView's own
        // children are never visited because it is not a ViewGroup.
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                colorTexts(group.getChildAt(i), color);
            }
        }
    }
}
