/*
 * Wraps a PatternTab root and three children found inside it: an icon, a title and a
 * PatternLockView. bind casts the root first, then looks up the icon, title and pattern lock by ID
 * in that order. The binding is built only when all three are found. If any lookup returns null,
 * bind throws NullPointerException carrying the resource name of that ID. bind works on a root
 * that has already been created, and nothing here inflates a layout.
 */
package app.views.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.andrognito.patternlockview.PatternLockView;
import com.simplemobiletools.applauncher.R;
import com.simplemobiletools.commons.views.MyTextView;
import com.simplemobiletools.commons.views.PatternTab;

import viewbinding.ViewBinding;

public final class PatternTabBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView icon;

    /**
     * Filled from pattern_lock_view, the last lookup. Its absence is reported only when the icon
     * and title both exist.
     */
    @NonNull
    public final PatternLockView patternLock;

    @NonNull
    public final MyTextView title;

    @NonNull
    public final PatternTab tab;

    /**
     * tab comes first here, unlike in the field order. The other arguments follow the order of the
     * findChildViewById calls in bind.
     */
    public PatternTabBinding(@NonNull PatternTab tab,
                             @NonNull AppCompatImageView icon,
                             @NonNull MyTextView title, @NonNull PatternLockView patternLock) {
        this.icon = icon;
        this.patternLock = patternLock;
        this.title = title;
        this.tab = tab;
    }

    @NonNull
    public static PatternTabBinding bind(@NonNull View root) {
        int id;
        missingId:
        {
            // The root is cast before any findChildViewById call. A root that is not a PatternTab throws
            // ClassCastException rather than the required-view exception.
            PatternTab tab = (PatternTab) root;
            id = R.id.pattern_lock_icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(root, R.id.pattern_lock_icon);
            if (icon != null) {
                id = R.id.pattern_lock_title;
                MyTextView title = ViewBindings.findChildViewById(root, R.id.pattern_lock_title);
                if (title != null) {
                    id = R.id.pattern_lock_view;
                    PatternLockView patternLock = ViewBindings.findChildViewById(root, R.id.pattern_lock_view);
                    if (patternLock != null) {
                        return new PatternTabBinding(tab, icon, title, patternLock);
                    }
                }
            }
        }
        // id names the lookup that failed. For example, a missing title yields the resource name
        // for pattern_lock_title.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
