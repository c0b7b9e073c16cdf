/*
 * Robolectric tests that drive dialogs and tab views by clicking them, then read their state or
 * the next intent the application started. Activities come from the activity helper, which applies
 * the app theme. The last test sets premium on the shared PremiumHelper and restores it in
 * finally, so other tests still see a non-premium user.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.simplemobiletools.applauncher.R;
import com.simplemobiletools.commons.views.FingerprintTab;
import com.simplemobiletools.commons.views.PinTab;
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import dialogs.PasswordDialog;
import kotlin.Unit;
import premium.PremiumHelper;

@RunWith(RobolectricTestRunner.class)
public class DialogActionsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Activity activity() {
        Activity activity = Robolectric.setupActivity(AppCompatActivity.class);
        // The app theme is applied before the tests inflate anything from the activity.
        activity.setTheme(R.style.AppTheme);
        return activity;
    }

    @Test
    public void pinDeleteKeyTakesOffOneDigit() {
        PinTab tab = (PinTab) LayoutInflater.from(activity()).inflate(R.layout.tab_pin, null);
        ViewGroup keys = tab.findViewById(R.id.pin_keys);
        // Delete on an empty pin leaves it empty rather than failing.
        tab.findViewById(R.id.pin_delete).performClick();
        assertEquals("", tab.pin);
        // Children 1 to 3 of the key row enter the digits 1, 2 and 3, so one delete afterwards
        // leaves "12".
        keys.getChildAt(1).performClick();
        keys.getChildAt(2).performClick();
        keys.getChildAt(3).performClick();
        // The shown text masks every digit with a star, so three digits show three stars.
        assertEquals("***", tab.binding.pinText.getText().toString());
        tab.findViewById(R.id.pin_delete).performClick();
        assertEquals("12", tab.pin);
        assertEquals("**", tab.binding.pinText.getText().toString());
    }

    @Test
    public void fingerprintLinkOpensSystemSettings() {
        FingerprintTab tab = (FingerprintTab) LayoutInflater.from(activity()).inflate(R.layout.tab_fingerprint, null);
        tab.findViewById(R.id.fingerprint_settings).performClick();
        // The link must start the system settings screen, read back as the next activity the
        // application started.
        assertEquals("android.settings.SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void passwordSubmitHandsTypedValueToCallback() {
        List<String> answers = new ArrayList<>();
        // The callback records each value it is handed and returns Unit, as a Kotlin function
        // called from Java must.
        PasswordDialog passwordDialog = new PasswordDialog(activity(), value -> {
            answers.add(value);
            return Unit.INSTANCE;
        });
        ((EditText) passwordDialog.dialog.findViewById(R.id.password)).setText("secret");
        // Pressing the positive button must pass the typed text to the callback exactly once and
        // close the dialog.
        passwordDialog.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(List.of("secret"), answers);
        assertFalse(passwordDialog.dialog.isShowing());
    }

    @Test
    public void thankYouLinkOpensItsPage() {
        // Premium is set before the screen starts, so the screen shows its thank-you dialog,
        // fetched as the latest dialog.
        PremiumHelper.Companion.getInstance().premiumManager.setPremium(true);
        try {
            Robolectric.setupActivity(RelaunchPremiumActivity.class);
            AlertDialog thanks = (AlertDialog) ShadowDialog.getLatestDialog();
            thanks.findViewById(R.id.thank_you_link).performClick();
            Intent page = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            // The link must open a view intent for the thank-you page address.
            assertEquals("https://example.com/thank_you", page.getDataString());
        } finally {
            // Restored in finally so that a failed assertion cannot leave later tests with a
            // premium user.
            PremiumHelper.Companion.getInstance().premiumManager.setPremium(false);
        }
    }
}
