/*
 * Copies a view's height into a group's minimum height on the view's next layout, then unregisters
 * itself so it runs only once.
 */
package ads.exit

import android.view.View
import android.view.ViewGroup

internal class MinHeightLayoutListener(private val group: ViewGroup?) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        group?.minimumHeight = view.height
    }

}
