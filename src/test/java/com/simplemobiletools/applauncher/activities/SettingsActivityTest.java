/*
 * Drives the settings and customization screens under Robolectric by clicking rows, then reads
 * back view bindings, started intents, dialogs, toasts, log lines and stored preferences. All
 * tests share one application and its preference store through fields. Screens are created with
 * setupActivity so they are resumed before any click. The main looper is idled after clicks whose
 * effects are posted rather than run inline. The premium flag is cleared after every test so that
 * a purchase made in one test does not change what the next test's screen shows.
 */
package com.simplemobiletools.applauncher.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Insets;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.simplemobiletools.applauncher.R;
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

import java.security.Permission;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import databinding.SettingsBinding;
import preferences.AppPreferencesProvider;
import premium.PremiumHelper;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * The application instance is shared by every screen the tests create, so intents started by
     * any of them can be read from its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Tests write this store before setupActivity so the screen sees the values while building its
     * views, and read it afterwards to check what a click saved.
     */
    private final SharedPreferences prefs = AppPreferencesProvider.getPrefs(app).prefs;

    /**
     * The premium flag lives on the shared helper instance and outlives a single test. Without
     * this reset, the purchase planted in purchaseFoundAtStartUpMakesUserPremium would hide the
     * upgrade row and ads consent for later tests.
     */
    @After
    public void notPremium() {
        PremiumHelper.Companion.getInstance().premiumManager.setPremium(false);
    }

    /**
     * Returns null if the click started nothing. Each call consumes one started intent from the
     * application's queue, so it must be called exactly once per click whose intent is checked.
     */
    private Intent clickAndGetStarted(View view) {
        view.performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void screenIsThemedScrollsAndGoesBack() {
        // commit writes synchronously, so both colours are stored before the activity reads them
        // during setup. The toolbar background must then carry the primary colour, and both
        // section labels the text colour.
        prefs.edit().putInt("primary_color", 0xFF00FF00).putInt("text_color", 0xFF0000FF).commit();
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        SettingsBinding b = activity.getBinding();
        assertEquals(0xFF00FF00, ((ColorDrawable) b.toolbar.getBackground()).getColor());
        assertEquals(0xFF0000FF, b.colorCustomizationSectionLabel.getCurrentTextColor());
        assertEquals(0xFF0000FF, b.generalSettingsLabel.getCurrentTextColor());
        // The insets are left 1, top 2, right 3, bottom 4. The test expects only the top inset to
        // become the coordinator's top padding (2) and the bottom inset the holder's bottom
        // padding (4); the side insets are not applied.
        b.coordinatorLayout.dispatchApplyWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(1, 2, 3, 4)).build());
        assertEquals(2, b.coordinatorLayout.getPaddingTop());
        assertEquals(4, b.settingsHolder.getPaddingBottom());
        // Measuring and laying out the root at 1080 by 200 makes the scroll view shorter than its
        // content, so scrollTo(0, 200) really moves it and the toolbar is expected to gain
        // elevation.
        b.root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        b.root.layout(0, 0, 1080, 200);
        b.settingsNestedScrollview.scrollTo(0, 200);
        assertTrue(b.toolbar.getElevation() > 0);
        // The toolbar's navigation button is found as its ImageButton child; clicking it must
        // finish the screen.
        for (int i = 0; i < b.toolbar.getChildCount(); i++) {
            if (b.toolbar.getChildAt(i) instanceof ImageButton) {
                b.toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upgradeRowOpensOfferingWhoseCloseFinishes() throws Exception {
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        SettingsBinding b = activity.getBinding();
        // The user is not premium here, so the upgrade row shows and the support label has the
        // plain wording.
        assertEquals(View.VISIBLE, b.upgradeToProHolder.getVisibility());
        assertEquals("Customer support", b.customerSupportLabel.getText().toString());
        Intent offer = clickAndGetStarted(b.upgradeToProHolder);
        assertEquals(RelaunchPremiumActivity.class.getName(), offer.getComponent().getClassName());
        assertEquals("settings", offer.getStringExtra("source"));
        // The offer intent is replayed into a real activity so that its buy and close buttons
        // exist and can be clicked.
        RelaunchPremiumActivity screen = Robolectric.buildActivity(RelaunchPremiumActivity.class, offer).setup().get();
        // The store's purchase flow for the configured offer answers unpaid: shown, still not premium.
        screen.findViewById(R.id.relaunch_premium_buy).performClick();
        // The account id is read off the main thread: wait for the flow to come back.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            // This polls up to 100 rounds of 20 ms, about two seconds, idling the main looper each
            // round so the posted result can raise its toast. The loop stops at the first toast.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The toast carries response code 1 and the flow's message, and the premium flag stays
        // false.
        assertEquals("Purchase not completed (1): Purchase of premium not completed", ShadowToast.getTextOfLatestToast());
        assertFalse(PremiumHelper.getInstance().premiumManager.isPremium());
        screen.findViewById(R.id.relaunch_premium_close).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void purchaseFoundAtStartUpMakesUserPremium() throws Exception {
        // The purchase is placed in the billing client before the screen exists, and idling lets
        // the startup check see it. The screen therefore opens premium: the upgrade row and ads
        // consent are gone and the support label changes.
        PremiumHelper.getInstance().billing.getClientProvider().getClient().setPurchase(new Purchase("{\"productId\":\"premium\",\"purchaseToken\":\"t\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        SettingsBinding b = Robolectric.setupActivity(SettingsActivity.class).getBinding();
        assertEquals(View.GONE, b.upgradeToProHolder.getVisibility());
        assertEquals("VIP customer support", b.customerSupportLabel.getText().toString());
        assertEquals(View.GONE, b.adsConsent.getVisibility());
    }

    @Test
    public void rowsSendMailShareRateAndOpenPages() {
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        SettingsBinding b = activity.getBinding();
        // The support row starts a wrapper intent; the SENDTO mail intent travels inside it as
        // EXTRA_INTENT.
        Intent mail = clickAndGetStarted(b.customerSupport).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("support@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        Intent chooser = clickAndGetStarted(b.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details?id=com.simplemobiletools.applauncher"));
        // Sharing must set the helper's ignoreNextAppStart flag as well as start the chooser.
        assertTrue(PremiumHelper.Companion.getInstance().ignoreNextAppStart);

        b.rateUs.performClick();
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView reactions = rate.findViewById(R.id.rate_dialog_reactions);
        // A RecyclerView creates no child views until it is laid out; without this call
        // getChildAt(1) would be null.
        reactions.layout(0, 0, 1000, 200);
        // Picking reaction 1 and pressing feedback should start a chooser and store rate_intent as
        // negative.
        reactions.getChildAt(1).performClick();
        rate.findViewById(R.id.rate_dialog_feedback_button).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());
        assertEquals("negative", PremiumHelper.getInstance().preferences.getSharedPreferences().getString("rate_intent", null));

        assertEquals("https://example.com/privacy", clickAndGetStarted(b.privacyPolicy).getDataString());
        assertEquals("https://example.com/terms", clickAndGetStarted(b.terms).getDataString());
        assertEquals(CustomizationActivity.class.getName(), clickAndGetStarted(b.settingsColorCustomizationHolder).getComponent().getClassName());
        // Leaving settings is expected to log the interstitial under the Analytics tag with the
        // settings_interstitial placement, and to finish the screen.
        activity.onBackPressed();
        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("Analytics");
        assertEquals("ad_shown interstitial settings_interstitial", events.get(events.size() - 1).msg);
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "it")
    public void useEnglishStoresChoiceEndsProcessAndStartsScreensInEnglish() {
        // The it qualifier gives the device an Italian locale, so the language row shows the
        // Italian name before English is forced.
        SettingsBinding b = Robolectric.setupActivity(SettingsActivity.class).getBinding();
        assertEquals("italiano", b.language.getText().toString());
        // Shown below API 33 only; the tests run on API 35.
        assertEquals(View.GONE, b.useEnglishHolder.getVisibility());
        assertFalse(b.useEnglish.isChecked());
        // The previous manager is kept so the finally block can restore it after the exit is
        // intercepted.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Every other permission check is allowed, so that installing this manager and later
            // restoring the previous one do not themselves throw.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // The click must save the choice before exiting with status 0; fail runs only if no
            // exit was attempted.
            b.useEnglishHolder.performClick();
            fail("the process should end");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        assertTrue(b.useEnglish.isChecked());
        assertTrue(prefs.getBoolean("use_english", false));
        assertTrue(prefs.getBoolean("was_use_english_toggled", false));
        // The device is still Italian, so a fresh screen coming up in English shows that the
        // stored use_english flag wins.
        SettingsActivity english = Robolectric.setupActivity(SettingsActivity.class);
        assertEquals("English", english.getBinding().language.getText().toString());
        assertEquals("en", english.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void languageRowOpensLocaleSettingsOrFallsBack() {
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        SettingsBinding b = activity.getBinding();
        assertEquals(View.VISIBLE, b.languageHolder.getVisibility());
        Intent locale = clickAndGetStarted(b.languageHolder);
        assertEquals("android.settings.APP_LOCALE_SETTINGS", locale.getAction());
        assertEquals("package:com.simplemobiletools.applauncher", locale.getDataString());

        // From here on, startActivity throws when no activity resolves the intent. Nothing answers
        // the app locale settings action, so the click must end in an error toast instead.
        shadowOf(app).checkActivities(true);
        b.languageHolder.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error"));

        // This registers a settings activity for APPLICATION_DETAILS_SETTINGS with the package
        // scheme. CATEGORY_DEFAULT is required for implicit startActivity to match, and with it
        // the fallback has a target, so the third click starts the details screen.
        ComponentName details = new ComponentName("com.android.settings", "com.android.settings.Details");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(details);
        IntentFilter filter = new IntentFilter("android.settings.APPLICATION_DETAILS_SETTINGS");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("package");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(details, filter);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", clickAndGetStarted(b.languageHolder).getAction());
    }

    @Test
    public void closeAppAndAdsConsentAreStored() {
        SettingsBinding b = Robolectric.setupActivity(SettingsActivity.class).getBinding();
        // Close-app defaults to on; one click must both uncheck it and store false.
        assertTrue(b.closeApp.isChecked());
        b.closeAppHolder.performClick();
        assertFalse(b.closeApp.isChecked());
        assertFalse(prefs.getBoolean("close_app", true));

        assertEquals(View.VISIBLE, b.adsConsent.getVisibility());
        b.adsConsent.performClick();
        // The consent dialog is shown through a posted task, so the looper is idled before the
        // dialog is fetched, and again after the negative button so the stored choice can be read.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        consent.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.getBoolean("personalized_ads", true));
    }

    @Test
    public void customizationAsksBeforeLeavingAndWarnsOnceForAppIcon() {
        CustomizationActivity activity = Robolectric.setupActivity(CustomizationActivity.class);
        activity.findViewById(R.id.customization_primary_color_holder).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // List item 1 is expected to put 0xFF4CAF50 on the toolbar at once and mark the screen as
        // changed without saving anything.
        picker.getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.hasUnsavedChanges);
        assertEquals(0xFF4CAF50, ((ColorDrawable) activity.toolbar.getBackground()).getColor());
        // Going back with unsaved changes raises a dialog. Its negative button must finish the
        // screen and discard the colour, leaving primary_color unset.
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertFalse(prefs.contains("primary_color"));

        activity = Robolectric.setupActivity(CustomizationActivity.class);
        // The first app icon click shows a warning instead of the picker. Accepting it closes the
        // warning, records it as shown, and opens the picker.
        activity.findViewById(R.id.customization_app_icon_color_holder).performClick();
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        warning.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(warning.isShowing());
        assertTrue(prefs.getBoolean("was_app_icon_customization_warning_shown", false));
        picker = (AlertDialog) ShadowDialog.getLatestDialog();
        picker.getListView().performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        // This time the positive button of the leave dialog saves: item 2 is expected to store
        // 0xFF2196F3 as app_icon_color.
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(0xFF2196F3, prefs.getInt("app_icon_color", 0));

        // The warning flag is now stored, so a new screen's click goes straight to the picker and
        // the latest dialog has a list.
        activity = Robolectric.setupActivity(CustomizationActivity.class);
        activity.findViewById(R.id.customization_app_icon_color_holder).performClick();
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
    }
}
