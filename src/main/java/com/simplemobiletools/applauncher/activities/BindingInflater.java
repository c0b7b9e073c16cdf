/*
 * Builds the settings screen's view binding: the activity_settings layout is inflated, each
 * required child is looked up by ID in a fixed order, and a SettingsBinding is returned only if
 * all of them exist. The lookups are nested, so each runs only after the one before it succeeded.
 * Before each lookup, the local id is set to the view about to be searched, so when a search
 * fails, id already names the missing view and the code after the nest throws with that name.
 * SettingsActivity passes an instance to kotlin.lazy, so invoke runs on the first access of that
 * lazy value.
 */
package com.simplemobiletools.applauncher.activities;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.simplemobiletools.applauncher.R;
import com.simplemobiletools.commons.views.MyAppCompatCheckbox;
import com.simplemobiletools.commons.views.MyTextView;
import com.zipoapps.ads.PhShimmerBannerAdView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import databinding.SettingsBinding;

/**
 * Kotlin function object taking no arguments, so it can be passed wherever a Function0 initializer
 * is expected, as kotlin.lazy does in SettingsActivity.
 */
public final class BindingInflater extends Lambda<SettingsBinding> implements Function0<SettingsBinding> {
    /**
     * Used only to obtain the LayoutInflater in invoke; it is held for as long as this object
     * lives.
     */
    public final Activity activity;

    public BindingInflater(Activity activity) {
        // Arity 0 tells the Lambda base class that this function takes no parameters, matching
        // Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public final SettingsBinding invoke() {
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        // Throws NullPointerException at once if the activity returns no inflater, instead of
        // failing later inside inflate.
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        // Inflated with no parent and not attached, so the tree is built on its own and becomes
        // the screen's content only when the activity passes the binding's root to setContentView.
        // With a null parent, layout_ attributes on the root element are not turned into layout
        // parameters here.
        View inflate = layoutInflater.inflate(R.layout.activity_settings, null, false);
        // id always holds the ID of the view currently being searched for, and it is reassigned
        // before every lookup. For example, if settings_close_app is absent, id was set to it just
        // before its lookup returned null, every later branch is skipped, and the exception
        // message names settings_close_app.
        int id = R.id.banner;
        // The banner, like several labels and the upgrade image below, is only checked for
        // presence and is not passed to SettingsBinding. Removing it from the layout still makes
        // inflation throw, even though the binding never exposes it.
        if (((PhShimmerBannerAdView) ViewBindings.findChildViewById(inflate, R.id.banner)) != null) {
            id = R.id.settings_ads_consent;
            // Kept in the binding because SettingsActivity shows or hides this row depending on
            // whether ads are enabled.
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.settings_ads_consent);
            if (relativeLayout != null) {
                id = R.id.settings_ads_consent_label;
                if (((MyTextView) ViewBindings.findChildViewById(inflate, R.id.settings_ads_consent_label)) != null) {
                    id = R.id.settings_close_app;
                    MyAppCompatCheckbox myAppCompatCheckbox = (MyAppCompatCheckbox) ViewBindings.findChildViewById(inflate, R.id.settings_close_app);
                    if (myAppCompatCheckbox != null) {
                        id = R.id.settings_close_app_holder;
                        // This row is the one that receives clicks in SettingsActivity; the
                        // checkbox above is kept separately so its checked state can be set from
                        // preferences.
                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.settings_close_app_holder);
                        if (relativeLayout2 != null) {
                            id = R.id.settings_color_customization_divider;
                            // Typed as a plain View, so any view class can sit at this ID in the
                            // layout. The other lookups cast their result and would throw
                            // ClassCastException if the XML used a different class at that ID.
                            View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.settings_color_customization_divider);
                            if (findChildViewById != null) {
                                id = R.id.settings_color_customization_holder;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.settings_color_customization_holder);
                                if (constraintLayout != null) {
                                    id = R.id.settings_color_customization_label;
                                    if (((MyTextView) ViewBindings.findChildViewById(inflate, R.id.settings_color_customization_label)) != null) {
                                        id = R.id.settings_color_customization_section_label;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.settings_color_customization_section_label);
                                        if (textView != null) {
                                            // The inflated root is itself the CoordinatorLayout.
                                            // The cast throws ClassCastException if the layout's
                                            // top element is another class, and it runs only after
                                            // the earlier lookups have succeeded.
                                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                                            id = R.id.settings_customer_support;
                                            RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.settings_customer_support);
                                            if (relativeLayout3 != null) {
                                                id = R.id.settings_customer_support_label;
                                                MyTextView myTextView = (MyTextView) ViewBindings.findChildViewById(inflate, R.id.settings_customer_support_label);
                                                if (myTextView != null) {
                                                    id = R.id.settings_general_settings_label;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.settings_general_settings_label);
                                                    if (textView2 != null) {
                                                        id = R.id.settings_holder;
                                                        // The column of settings rows, which
                                                        // SettingsActivity uses for edge-to-edge setup and
                                                        // for applying the theme.
                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.settings_holder);
                                                        if (linearLayout != null) {
                                                            id = R.id.settings_language;
                                                            MyTextView myTextView2 = (MyTextView) ViewBindings.findChildViewById(inflate, R.id.settings_language);
                                                            if (myTextView2 != null) {
                                                                id = R.id.settings_language_holder;
                                                                RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.settings_language_holder);
                                                                if (relativeLayout4 != null) {
                                                                    id = R.id.settings_language_label;
                                                                    if (((MyTextView) ViewBindings.findChildViewById(inflate, R.id.settings_language_label)) != null) {
                                                                        id = R.id.settings_nested_scrollview;
                                                                        // SettingsActivity attaches its scroll listener to
                                                                        // this view and stores it in its base class field,
                                                                        // so it must be a NestedScrollView at this ID.
                                                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.settings_nested_scrollview);
                                                                        if (nestedScrollView != null) {
                                                                            id = R.id.settings_privacy_policy;
                                                                            RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.settings_privacy_policy);
                                                                            if (relativeLayout5 != null) {
                                                                                id = R.id.settings_privacy_policy_label;
                                                                                if (((MyTextView) ViewBindings.findChildViewById(inflate, R.id.settings_privacy_policy_label)) != null) {
                                                                                    id = R.id.settings_rate_us;
                                                                                    RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.settings_rate_us);
                                                                                    if (relativeLayout6 != null) {
                                                                                        id = R.id.settings_rate_us_label;
                                                                                        if (((MyTextView) ViewBindings.findChildViewById(inflate, R.id.settings_rate_us_label)) != null) {
                                                                                            id = R.id.settings_share;
                                                                                            RelativeLayout relativeLayout7 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.settings_share);
                                                                                            if (relativeLayout7 != null) {
                                                                                                id = R.id.settings_share_label;
                                                                                                if (((MyTextView) ViewBindings.findChildViewById(inflate, R.id.settings_share_label)) != null) {
                                                                                                    id = R.id.settings_terms;
                                                                                                    RelativeLayout relativeLayout8 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.settings_terms);
                                                                                                    if (relativeLayout8 != null) {
                                                                                                        id = R.id.settings_terms_label;
                                                                                                        if (((MyTextView) ViewBindings.findChildViewById(inflate, R.id.settings_terms_label)) != null) {
                                                                                                            id = R.id.settings_toolbar;
                                                                                                            // The toolbar is required because SettingsActivity
                                                                                                            // null-checks it again and configures it on every
                                                                                                            // resume.
                                                                                                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, R.id.settings_toolbar);
                                                                                                            if (materialToolbar != null) {
                                                                                                                id = R.id.settings_upgrade_to_pro_holder;
                                                                                                                // Kept in the binding so its visibility can follow
                                                                                                                // premium status; the image and label inside it are
                                                                                                                // only checked for presence.
                                                                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.settings_upgrade_to_pro_holder);
                                                                                                                if (constraintLayout2 != null) {
                                                                                                                    id = R.id.settings_upgrade_to_pro_image;
                                                                                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.settings_upgrade_to_pro_image)) != null) {
                                                                                                                        id = R.id.settings_upgrade_to_pro_label;
                                                                                                                        if (((MyTextView) ViewBindings.findChildViewById(inflate, R.id.settings_upgrade_to_pro_label)) != null) {
                                                                                                                            id = R.id.settings_use_english;
                                                                                                                            MyAppCompatCheckbox myAppCompatCheckbox2 = (MyAppCompatCheckbox) ViewBindings.findChildViewById(inflate, R.id.settings_use_english);
                                                                                                                            if (myAppCompatCheckbox2 != null) {
                                                                                                                                id = R.id.settings_use_english_holder;
                                                                                                                                RelativeLayout relativeLayout9 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.settings_use_english_holder);
                                                                                                                                if (relativeLayout9 != null) {
                                                                                                                                    // Arguments are positional and must follow the
                                                                                                                                    // SettingsBinding constructor's order exactly.
                                                                                                                                    // Swapping two RelativeLayout arguments would still
                                                                                                                                    // compile but would attach click listeners to the
                                                                                                                                    // wrong rows. The root view is passed twice, and
                                                                                                                                    // SettingsActivity reads it both as root and as
                                                                                                                                    // coordinatorLayout.
                                                                                                                                    return new SettingsBinding(coordinatorLayout, relativeLayout, myAppCompatCheckbox, relativeLayout2, findChildViewById, constraintLayout, textView, coordinatorLayout, relativeLayout3, myTextView, textView2, linearLayout, myTextView2, relativeLayout4, nestedScrollView, relativeLayout5, relativeLayout6, relativeLayout7, relativeLayout8, materialToolbar, constraintLayout2, myAppCompatCheckbox2, relativeLayout9);
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null and control fell out of the nest.
        // getResourceName turns the stored ID into its full package:type/name form for the
        // message, using Resources from the inflated view.
        String resourceName = inflate.getResources().getResourceName(id);
        // The exception propagates out of the lazy initializer, so the binding value is not stored
        // and a later access would run invoke again.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
