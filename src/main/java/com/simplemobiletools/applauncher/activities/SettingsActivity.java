/*
 * Settings screen activity. The view binding is built lazily by BindingInflater on the first
 * getBinding call, onCreate attaches it as the content and hands the toolbar and scroll view to
 * the base class, and onResume refreshes every row's state and click listener. Because the refresh
 * happens in onResume, premium status, ad availability and stored preferences are reread each time
 * the screen returns to the foreground. setOnClickListener replaces the previous listener, so
 * repeated resumes do not stack handlers.
 */
package com.simplemobiletools.applauncher.activities;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import ui.NestedScrollListener;
import ui.RecyclerScrollListener;
import ui.ToolbarHelper;

import com.google.android.material.appbar.MaterialToolbar;
import com.simplemobiletools.applauncher.R;

import contacts.data.NavigationIcon;

import app.listeners.AdsConsentClickListener;
import app.listeners.BaseActivity;
import app.listeners.CloseAppCheckChangeListener;
import app.listeners.CustomerSupportClickListener;
import app.listeners.EnglishToggleClickListener;
import app.listeners.PrivacyPolicyClickListener;
import app.listeners.SettingsActionClickListener;
import app.listeners.SettingsFeedbackClickListener;
import app.listeners.SettingsRowClickListener;
import app.listeners.ShareClickListener;
import app.listeners.ShareOrSubmitClickListener;
import app.listeners.TermsClickListener;

import kotlin.jvm.internal.Intrinsics;

import preferences.AppPreferencesProvider;

import storage.ThemeUtils;
import storage.ViewUtilsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import databinding.SettingsBinding;

import premium.PremiumHelper;

import helpers.BackPressHelper;

import java.util.Locale;

public final class SettingsActivity extends BaseActivity {
    public static final int $stable = 0;
    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the binding must be read from one thread
     * only, here the main thread through lifecycle callbacks. The first read inflates the layout,
     * and later reads return that same instance.
     */
    public final Lazy<SettingsBinding> binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingInflater(this));

    public final SettingsBinding getBinding() {
        return this.binding.getValue();
    }

    @Override
    public final void onBackPressed() {
        // The helper runs before super.onBackPressed performs the default back handling, so its
        // work happens while the activity is still active.
        BackPressHelper.handle(this);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag is already in place while the base class's
        // onCreate runs.
        this.isEdgeToEdge = true;
        super.onCreate(savedInstanceState);
        // First getBinding call, so inflation happens here; if a required view is missing from the
        // layout, BindingInflater throws NullPointerException at this point.
        setContentView(getBinding().root);
        SettingsBinding settingsBinding = getBinding();
        setupEdgeToEdge(settingsBinding.coordinatorLayout, settingsBinding.settingsHolder, false);
        MaterialToolbar materialToolbar = settingsBinding.toolbar;
        Intrinsics.checkNotNullExpressionValue(materialToolbar, "settingsToolbar");
        NestedScrollView nestedScrollView = settingsBinding.settingsNestedScrollview;
        this.nestedScrollView = nestedScrollView;
        this.toolbar = materialToolbar;
        if ((Object) nestedScrollView instanceof RecyclerView) {
            ((RecyclerView) (Object) nestedScrollView).setOnScrollChangeListener(new RecyclerScrollListener(nestedScrollView, this));
        } else if (nestedScrollView instanceof NestedScrollView) {
            nestedScrollView.setOnScrollChangeListener(new NestedScrollListener(this));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        MaterialToolbar materialToolbar = getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(materialToolbar, "settingsToolbar");
        ToolbarHelper.setupToolbar(this, materialToolbar, NavigationIcon.Arrow, 0, 12);
        View upgradeToProHolder = getBinding().upgradeToProHolder;
        PremiumHelper.Companion companion = PremiumHelper.Companion;
        // 8 and 0 are View.GONE and View.VISIBLE, so premium users do not see the upgrade row and
        // everyone else does.
        upgradeToProHolder.setVisibility(companion.getInstance().premiumManager.isPremium() ? 8 : 0);
        upgradeToProHolder.setOnClickListener(new SettingsFeedbackClickListener(this));
        SettingsBinding binding = getBinding();
        binding.customerSupportLabel.setText(companion.getInstance().premiumManager.isPremium() ? getString(R.string.vip_customer_support) : getString(R.string.customer_support));
        binding.customerSupport.setOnClickListener(new CustomerSupportClickListener(this, 0));
        getBinding().share.setOnClickListener(new ShareOrSubmitClickListener(this, 0));
        getBinding().rateUs.setOnClickListener(new ShareClickListener(this, 0));
        getBinding().privacyPolicy.setOnClickListener(new PrivacyPolicyClickListener(this, 0));
        getBinding().terms.setOnClickListener(new TermsClickListener(this));
        getBinding().settingsColorCustomizationHolder.setOnClickListener(new AdsConsentClickListener(this, 0));
        SettingsBinding binding2 = getBinding();
        RelativeLayout relativeLayout2 = binding2.useEnglishHolder;
        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "settingsUseEnglishHolder");
        // The English toggle shows only below Android 13 (TIRAMISU), and then only if the user
        // toggled it before or the device language is not English. For example, a French device on
        // API 32 shows it, while an English device on API 32 that never toggled it hides it.
        ViewUtilsKt.setVisibleIf(relativeLayout2, (AppPreferencesProvider.getPreferences(this).prefs.getBoolean("was_use_english_toggled", false) || !Intrinsics.areEqual(Locale.getDefault().getLanguage(), "en")) && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU);
        boolean useEnglish = AppPreferencesProvider.getPreferences(this).prefs.getBoolean("use_english", false);
        binding2.useEnglish.setChecked(useEnglish);
        binding2.useEnglishHolder.setOnClickListener(new EnglishToggleClickListener(binding2, this));
        SettingsBinding binding3 = getBinding();
        binding3.language.setText(Locale.getDefault().getDisplayLanguage());
        View view = binding3.languageHolder;
        Intrinsics.checkNotNullExpressionValue(view, "settingsLanguageHolder");
        // Shown only on Android 13 and above, the opposite of the API check for the English
        // toggle, so the two language rows never appear together.
        ViewUtilsKt.setVisibleIf(view, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU);
        view.setOnClickListener(new SettingsActionClickListener(this, 0));
        SettingsBinding binding4 = getBinding();
        // close_app defaults to true, so the box starts checked until the user turns it off.
        binding4.closeApp.setChecked(AppPreferencesProvider.getPreferences(this).prefs.getBoolean("close_app", true));
        // The click listener sits on the whole row and receives the binding, which holds the
        // checkbox.
        binding4.closeAppHolder.setOnClickListener(new CloseAppCheckChangeListener(binding4, this));
        View adsConsent = getBinding().adsConsent;
        // The ads consent row is visible only when ads are enabled.
        adsConsent.setVisibility(companion.getInstance().isAdsEnabled() ? 0 : 8);
        adsConsent.setOnClickListener(new SettingsRowClickListener(this, 0));
        LinearLayout linearLayout = getBinding().settingsHolder;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "settingsHolder");
        ThemeUtils.applyTheme(this, linearLayout);
        SettingsBinding binding5 = getBinding();
        TextView[] sectionLabels = {binding5.colorCustomizationSectionLabel, binding5.generalSettingsLabel};
        // The section labels are recolored after applyTheme, so these two labels end up with
        // ThemeUtils.getTextColor whatever applyTheme set on them.
        for (TextView textView : sectionLabels) {
            textView.setTextColor(ThemeUtils.getTextColor(this));
        }
    }
}
