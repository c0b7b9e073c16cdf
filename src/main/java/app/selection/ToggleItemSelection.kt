/*
 * Adds or removes one item's id in the shared selection. It chooses between the two using the
 * membership captured at construction, not the set's value at the time of the call.
 */
package app.selection

import androidx.compose.runtime.MutableState
import model.SelectableItem

class ToggleItemSelection(
    private val contains: Boolean,
    private val selectedIds: MutableState<Set<Long>>,
    private val item: SelectableItem,
) : () -> Unit {
    override fun invoke() = toggleSelection()

    private fun toggleSelection() {
        if (contains) {
            selectedIds.value -= item.id
        } else {
            selectedIds.value += item.id
        }
    }
}
