/*
 * Drives RateBarDialog through its two buttons inside a Robolectric activity and checks what each
 * button leaves behind: whether the dialog closes, which activity is started, what the shared
 * preferences hold and which lines are logged under the "Analytics" tag.
 */
package app.rate

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import premium.PremiumHelper

@RunWith(RobolectricTestRunner::class)
class RateDialogClickListenerTest {
    @Test
    fun positiveAndNegativeButtons() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The rate_intent value is read back from these preferences after the feedback tap.
        val prefs = PremiumHelper.getInstance().preferences.sharedPreferences

        val positive = RateBarDialog(activity, "support@example.com", "Feedback")
        positive.dialogView.findViewById<android.view.View>(com.simplemobiletools.applauncher.R.id.rate_dialog_positive_button).performClick()
        assertFalse(positive.dialog.isShowing)
        // Null here means the positive button started no activity at all.
        assertNull(shadowOf(activity).nextStartedActivity)

        // the top rating (a low one: SettingsActivityTest) counts as positive
        val dialog = RateBarDialog(activity, "support@example.com", "Feedback")
        dialog.dialogView.findViewById<android.view.View>(com.simplemobiletools.applauncher.R.id.rate_dialog_feedback_button).performClick()
        // The started intent carries the mail intent in EXTRA_INTENT, so the recipient is read
        // from that inner intent.
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("support@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
        assertEquals("positive", prefs.getString("rate_intent", null))
        // The rating event is logged before the positive one, and no other line is logged under
        // the tag.
        assertEquals(listOf("Rate_us_rate_5", "Rate_us_positive"), ShadowLog.getLogsForTag("Analytics").map { it.msg })
        assertFalse(dialog.dialog.isShowing)
    }
}
