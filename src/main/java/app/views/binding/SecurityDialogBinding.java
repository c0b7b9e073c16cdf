/*
 * Inflates the dialog_security layout with no parent and binds its scroll root, tab layout and
 * view pager. inflate checks dialog_holder, casts the root to MyScrollView, then finds the tab
 * layout and the pager. It stops at the first missing view and throws NullPointerException with
 * that ID's resource name. The root is stored twice, as scrollView and dialogScroll, and
 * getScrollView returns it.
 */
package app.views.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.simplemobiletools.applauncher.R;
import com.simplemobiletools.commons.views.MyDialogViewPager;
import com.simplemobiletools.commons.views.MyScrollView;

import viewbinding.ViewBinding;

public final class SecurityDialogBinding implements ViewBinding {
    @NonNull
    public final MyScrollView scrollView;

    /**
     * inflate passes the same root here as for scrollView, so both fields hold the same object.
     */
    @NonNull
    public final MyScrollView dialogScroll;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final MyDialogViewPager viewPager;

    public SecurityDialogBinding(@NonNull MyScrollView rootView, @NonNull MyScrollView dialogScroll, @NonNull TabLayout tabLayout, @NonNull MyDialogViewPager viewPager) {
        this.scrollView = rootView;
        this.dialogScroll = dialogScroll;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static SecurityDialogBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_security, null, false);
        int id;
        missingId:
        {
            // dialog_holder must exist, though it is not stored. If it is missing, the message
            // names it before the root has been cast.
            id = R.id.dialog_holder;
            RelativeLayout holder = ViewBindings.findChildViewById(root, R.id.dialog_holder);
            if (holder != null) {
                // A root that is not a MyScrollView throws ClassCastException here, after the
                // holder check.
                MyScrollView rootScroll = (MyScrollView) root;
                id = R.id.dialog_tab_layout;
                TabLayout tabLayout = ViewBindings.findChildViewById(root, R.id.dialog_tab_layout);
                if (tabLayout != null) {
                    id = R.id.dialog_tab_view_pager;
                    MyDialogViewPager viewPager = ViewBindings.findChildViewById(root, R.id.dialog_tab_view_pager);
                    if (viewPager != null) {
                        return new SecurityDialogBinding(rootScroll, rootScroll, tabLayout, viewPager);
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final MyScrollView getScrollView() {
        return scrollView;
    }
}
