/*
 * Builds a SENDTO intent on a mailto: address, with the recipient array and the subject as extras,
 * and lets the user pick the mail app through a chooser that has no title.
 */
package app.billing

import android.app.Activity
import android.content.Intent
import android.net.Uri

object FeedbackUtils {
    /** Opens the user's e-mail app with a message to [mail]. */
    @JvmStatic
    fun sendEmail(activity: Activity, mail: String, subject: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(mail))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
