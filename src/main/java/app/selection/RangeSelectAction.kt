package app.selection

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.collections.immutable.ImmutableList
import model.SelectableItem

/**
 * Long press in selection mode adds the ids from the anchor to the pressed row, both included,
 * to the selection.
 */
class RangeSelectAction(
    private val items: ImmutableList<SelectableItem>,
    private val index: Int,
    private val hapticFeedback: HapticFeedback,
    private val selectedIds: MutableState<Set<Long>>,
) : () -> Unit {
    override fun invoke() = applyRangeSelection()

    /**
     * Expects at least one selected id; first() throws on an empty set.
     */
    private fun applyRangeSelection() {
        // The first selected item is the anchor of the range.
        val anchorIdx = items.indexOfFirst { it.id == selectedIds.value.first() }

        if (anchorIdx != index) {
            // subList needs the lower index first, hence the two branches.
            if (anchorIdx < index) {
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                selectedIds.value += items.subList(anchorIdx, index + 1).map { it.id }
            } else {
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                selectedIds.value += items.subList(index, anchorIdx).map { it.id }
            }
        }
    }
}
