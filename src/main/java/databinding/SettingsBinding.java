/*
 * Gathers the views of the settings layout into final fields, so the settings screen reaches each
 * one without a repeated lookup. The constructor only stores what it is given and looks nothing
 * up. Rows are RelativeLayout or ConstraintLayout holders, split into a general section with its
 * label and holder and a colour customization section with its own label, holder and divider.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.simplemobiletools.commons.views.MyAppCompatCheckbox;
import com.simplemobiletools.commons.views.MyTextView;

/** The views of activity_settings that the settings screen uses. */
public final class SettingsBinding {
    /**
     * root and coordinatorLayout are both CoordinatorLayout fields, each set from its own
     * constructor argument.
     */
    public final CoordinatorLayout root;
    /**
     * adsConsent, privacyPolicy, rateUs, share and terms are held only as RelativeLayout rows,
     * with no separate label or control field.
     */
    public final RelativeLayout adsConsent;
    /**
     * Checkbox rows come in pairs: the MyAppCompatCheckbox and the RelativeLayout named after it,
     * here closeApp with closeAppHolder and further down useEnglish with useEnglishHolder.
     */
    public final MyAppCompatCheckbox closeApp;
    public final RelativeLayout closeAppHolder;
    public final View colorCustomizationDivider;
    /**
     * The colour customization section is a ConstraintLayout holder, labelled by
     * colorCustomizationSectionLabel and paired with colorCustomizationDivider.
     */
    public final ConstraintLayout settingsColorCustomizationHolder;
    public final TextView colorCustomizationSectionLabel;
    public final CoordinatorLayout coordinatorLayout;
    public final RelativeLayout customerSupport;
    public final MyTextView customerSupportLabel;
    public final TextView generalSettingsLabel;
    public final LinearLayout settingsHolder;
    /**
     * language is the MyTextView of the language row; languageHolder is the row itself.
     */
    public final MyTextView language;
    public final RelativeLayout languageHolder;
    public final NestedScrollView settingsNestedScrollview;
    public final RelativeLayout privacyPolicy;
    public final RelativeLayout rateUs;
    public final RelativeLayout share;
    public final RelativeLayout terms;
    public final MaterialToolbar toolbar;
    /**
     * A ConstraintLayout like the colour customization holder, not a RelativeLayout as the other
     * rows are.
     */
    public final ConstraintLayout upgradeToProHolder;
    public final MyAppCompatCheckbox useEnglish;
    public final RelativeLayout useEnglishHolder;

    /**
     * Takes one view per field in field order and stores each with no null check, so a missing
     * view shows up only when its field is used.
     */
    public SettingsBinding(CoordinatorLayout root, RelativeLayout adsConsent, MyAppCompatCheckbox closeApp,
                           RelativeLayout closeAppHolder, View colorCustomizationDivider,
                           ConstraintLayout settingsColorCustomizationHolder, TextView colorCustomizationSectionLabel,
                           CoordinatorLayout coordinatorLayout, RelativeLayout customerSupport,
                           MyTextView customerSupportLabel, TextView generalSettingsLabel, LinearLayout settingsHolder,
                           MyTextView language, RelativeLayout languageHolder, NestedScrollView settingsNestedScrollview,
                           RelativeLayout privacyPolicy, RelativeLayout rateUs, RelativeLayout share, RelativeLayout terms,
                           MaterialToolbar toolbar, ConstraintLayout upgradeToProHolder, MyAppCompatCheckbox useEnglish,
                           RelativeLayout useEnglishHolder) {
        this.root = root;
        this.adsConsent = adsConsent;
        this.closeApp = closeApp;
        this.closeAppHolder = closeAppHolder;
        this.colorCustomizationDivider = colorCustomizationDivider;
        this.settingsColorCustomizationHolder = settingsColorCustomizationHolder;
        this.colorCustomizationSectionLabel = colorCustomizationSectionLabel;
        this.coordinatorLayout = coordinatorLayout;
        this.customerSupport = customerSupport;
        this.customerSupportLabel = customerSupportLabel;
        this.generalSettingsLabel = generalSettingsLabel;
        this.settingsHolder = settingsHolder;
        this.language = language;
        this.languageHolder = languageHolder;
        this.settingsNestedScrollview = settingsNestedScrollview;
        this.privacyPolicy = privacyPolicy;
        this.rateUs = rateUs;
        this.share = share;
        this.terms = terms;
        this.toolbar = toolbar;
        this.upgradeToProHolder = upgradeToProHolder;
        this.useEnglish = useEnglish;
        this.useEnglishHolder = useEnglishHolder;
    }
}
