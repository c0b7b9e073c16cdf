/*
 * Composes SelectableListBuilder inside a LazyColumn and checks which callbacks fire and how the
 * shared selected and selectionMode states change. Each callback appends a tagged string to
 * events, so both which calls happen and their order can be asserted. Rows are found through the
 * Compose semantics tree, and most tests invoke their click actions directly. press() instead
 * sends real touch events through the view root that nodes() last located, so nodes() or rows()
 * must run before press().
 */
package app.selection

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.settings.settingsTitleText
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.ImmutableList
import model.SelectableItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectableListTest {
    /**
     * Both states are passed straight into the builder, so a test writes them to switch modes and
     * reads them to see the outcome.
     */
    private val selected = mutableStateOf(emptySet<Long>())
    private val selectionMode = mutableStateOf(false)
    private val items = persistentListOf(SelectableItem(1, "a"), SelectableItem(2, "b"), SelectableItem(3, "c"), SelectableItem(4, "d"))
    /**
     * Shared by every show() call in a test, so events from several compositions accumulate in
     * order.
     */
    private val events = mutableListOf<String>()
    /**
     * A no-op, so long presses need no device feedback.
     */
    private val haptics = object : HapticFeedback {
        override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {}
    }

    /**
     * Each call builds and sets up a fresh activity, and the three state arguments after the item
     * callback are new for each composition.
     */
    private fun show(isLoaded: Boolean, items: ImmutableList<SelectableItem>?) =
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply {
            setContent {
                LazyColumn(
                    content = SelectableListBuilder(
                        isLoaded, { events += "loading" }, items, { events += "empty" }, selected,
                        { events += "ids $it" }, { events += "click ${it.id}" }, selectionMode,
                        { events += "item ${it.id}" }, mutableStateOf(null), mutableLongStateOf(0), mutableStateOf(false), haptics,
                    ),
                )
            }
        }

    private lateinit var root: ViewRootForTest

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        // Runs pending main-looper work so that composition and any state change are applied
        // before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Depth-first search for the first view implementing ViewRootForTest, which hosts the
        // composition.
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        root = find(activity.window.decorView)!!
        // Pre-order flattening of the unmerged tree, so every node is visited and not just the
        // merged ones.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return all(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Rows are the nodes that offer a long-click action.
     */
    private fun rows(activity: ComponentActivity) = nodes(activity).filter { it.config.getOrNull(SemanticsActions.OnLongClick) != null }

    /** A real touch at x on the row, held for holdMillis of real time (long presses time out on it). */
    private fun press(row: SemanticsNode, x: Float, holdMillis: Int = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        // Each event uses down time 0 and the current uptime, at x and at the row's vertical
        // centre in root coordinates.
        fun send(action: Int) = root.view.dispatchTouchEvent(
            MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, row.boundsInRoot.center.y, 0))
        send(MotionEvent.ACTION_DOWN)
        // A holdMillis of 800 gives 81 rounds of idling plus a 10 ms sleep, about 810 ms in all;
        // the default of 0 gives one round, which is a plain tap.
        repeat(holdMillis / 10 + 1) { looper.idle(); Thread.sleep(10) }
        send(MotionEvent.ACTION_UP)
        looper.idle()
    }

    /**
     * Calls the semantics action directly, bypassing touch handling and its timing.
     */
    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()
    private fun SemanticsNode.longClick() = config[SemanticsActions.OnLongClick].action!!.invoke()

    @Test
    fun loadingEmptyAndItemRows() {
        // Only composition matters here: the list that is not loaded reports loading, and the
        // loaded empty list reports empty.
        rows(show(false, persistentListOf(SelectableItem(1, "a"))))
        rows(show(true, persistentListOf()))
        assertEquals(listOf("loading", "empty"), events)

        val activity = show(true, items)
        var rows = rows(activity)
        assertEquals(4, rows.size)
        // outside selection mode: a long press selects the row, a tap goes to the item action
        rows[1].longClick()
        rows[2].click()
        assertEquals(setOf(2L), selected.value)
        assertEquals("item 3", events.last())

        // selection mode: taps toggle
        selectionMode.value = true
        // Nodes are read again after each state change so that actions and properties come from
        // the recomposed rows.
        rows = rows(activity)
        rows[0].click()
        rows = rows(activity)
        // The second tap on item 1 deselects what the first tap selected, leaving only 2.
        rows[0].click()
        assertEquals(setOf(2L), selected.value)
        assertEquals(true, rows(activity)[1].config.getOrNull(SemanticsProperties.Selected))
    }

    @Test
    fun checkboxTapReportsTheItemAndItsSelection() {
        val row = rows(show(true, items))[1]
        // on its checkbox, a square at the row's start
        press(row, row.boundsInRoot.left + row.boundsInRoot.height / 2)
        // The press x was the left edge plus half the row height, so for a 48-high row it lands 24
        // in, the centre of a square as tall as the row; the tap reports the click first and the
        // selected ids after it.
        assertEquals(listOf("click 2", "ids [2]"), events)
        assertEquals(setOf(2L), selected.value)
    }

    @Test
    fun longPressBelowTheAnchorSelectsThePressedRow() {
        selected.value = setOf(2L)
        selectionMode.value = true
        val row = rows(show(true, items))[3]
        // on its text, at the row's end
        press(row, row.boundsInRoot.right - 1, holdMillis = 800)
        // Item 2 is the anchor, so pressing item 4 selects the whole range from 2 to 4.
        assertEquals(setOf(2L, 3L, 4L), selected.value)
    }

    @Test
    fun settingsTitleTextIsUppercased() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { settingsTitleText(text = "General settings") }
        // Collects and flattens the text lists of every node that carries Text.
        val texts = nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.flatten()
        assertEquals(listOf("GENERAL SETTINGS"), texts.map { it.text })
    }
}
