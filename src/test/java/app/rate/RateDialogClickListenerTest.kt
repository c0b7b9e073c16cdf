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
        val prefs = PremiumHelper.getInstance().preferences.sharedPreferences

        val positive = RateBarDialog(activity, "support@example.com", "Feedback")
        positive.dialogView.findViewById<android.view.View>(com.simplemobiletools.applauncher.R.id.rate_dialog_positive_button).performClick()
        assertFalse(positive.dialog.isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)

        for ((position, result) in listOf(4 to "positive", 2 to "negative")) {
            val dialog = RateBarDialog(activity, "support@example.com", "Feedback")
            (dialog.recyclerView.adapter as RateBarDialog.ReactionsAdapter).selectedPosition = position
            dialog.dialogView.findViewById<android.view.View>(com.simplemobiletools.applauncher.R.id.rate_dialog_feedback_button).performClick()
            val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals("support@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
            assertEquals(result, prefs.getString("rate_intent", null))
            assertEquals("Rate_us_rate_${position + 1}", ShadowLog.getLogsForTag("Analytics").map { it.msg }.last { it.startsWith("Rate_us_rate") })
            assertFalse(dialog.dialog.isShowing)
        }
        assertEquals(1, ShadowLog.getLogsForTag("Analytics").count { it.msg == "Rate_us_positive" })
    }
}
