/*
 * Handles a click on a rating dialog button. A positive listener only dismisses the dialog. A
 * negative one clicks the dialog's negative button, opens a feedback email, reports the selected
 * reaction, and saves whether it counted as positive. The dialog's support email and subject must
 * be non-null on that path.
 */
package app.rate

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.billing.FeedbackUtils
import premium.PremiumHelper
import com.simplemobiletools.applauncher.R

class RateDialogClickListener(
    val positive: Boolean,
    val dialog: RateBarDialog,
    val dialogView: View,
    val recyclerView: RecyclerView,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (positive) {
            handlePositiveRating()
        } else {
            handleNegativeRating()
        }
    }

    private fun handlePositiveRating() {
        dialog.dismiss()
    }

    private fun handleNegativeRating() {
        // With a null activity, only the negative button click runs, with no email, report or
        // saved result.
        val activity = dialog.activity as AppCompatActivity?

        activity?.let {
            dialogView.findViewById<View>(R.id.rate_dialog_negative_button).performClick()

            FeedbackUtils.sendEmail(
                activity = it,
                mail = dialog.supportEmail!!,
                subject = dialog.emailSubject!!
            )

            // Adapter positions start at zero, so choosing the fifth reaction (position 4) gives a
            // rating of 5.
            val reaction = (recyclerView.adapter as RateBarDialog.ReactionsAdapter).selectedPosition + 1
            dialog.reportRating(reaction, "rate")

            // Only ratings of 5 or more are saved as positive and logged; 1 to 4 are saved as
            // negative.
            if (reaction > 4) {
                PremiumHelper.getInstance().preferences.saveRateResult("positive")
                PremiumHelper.getInstance().analytics.logEvent("Rate_us_positive")
            } else {
                PremiumHelper.getInstance().preferences.saveRateResult("negative")
            }

            dialog.dismiss()
        } ?: dialogView.findViewById<View>(R.id.rate_dialog_negative_button).performClick()
    }
}
