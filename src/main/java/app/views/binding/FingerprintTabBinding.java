/*
 * Holds four views supplied by the caller: a FingerprintTab, an icon, and two MyTextView fields
 * for the title and description.
 */
package app.views.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.simplemobiletools.commons.views.FingerprintTab;
import com.simplemobiletools.commons.views.MyTextView;

import viewbinding.ViewBinding;

public final class FingerprintTabBinding implements ViewBinding {
    @NonNull
    public final MyTextView description;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final MyTextView title;

    @NonNull
    public final FingerprintTab tab;

    /**
     * The parameter order is icon, title, tab, description, which differs from the field order.
     * Title and description share a type, so swapping them at a call site still compiles.
     */
    public FingerprintTabBinding(@NonNull ImageView icon,
                                 @NonNull MyTextView title,
                                 @NonNull FingerprintTab tab,
                                 @NonNull MyTextView description) {
        this.description = description;
        this.icon = icon;
        this.title = title;
        this.tab = tab;
    }
}
