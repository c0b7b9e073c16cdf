/*
 * Pieces for a Compose list with multi-select by id. ItemKeyProvider keys rows by item id, and
 * loadingItems and emptyItems add single rows under fixed keys. SemanticsCallback reports the
 * selected state only in selection mode. ItemClickAction resets the selection to one anchored row,
 * and SelectionRow updates selectedIds from its checkbox and reports the new set.
 */
package app.selection

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected
import model.SelectableItem

/** Rows are keyed by their item's id. */
object ItemKeyProvider {
    /**
     * Lazy lists reject duplicate keys, so item ids must be unique within a list.
     */
    val instance: ((Int, SelectableItem) -> Any)? = { _, item -> item.id }
}

fun isSelectionMode(selectionModeState: State<Boolean>) = selectionModeState.value

/**
 * The fixed key allows only one loading row per list; emptyItems works the same way with the key
 * empty.
 */
fun LazyListScope.loadingItems(content: () -> Unit) = item(key = "loading", contentType = "loading") { content() }

fun LazyListScope.emptyItems(content: () -> Unit) = item(key = "empty", contentType = "empty") { content() }

/** In selection mode a row reports whether it is selected. */
class SemanticsCallback(
    private val selectionModeState: State<Boolean>,
    private val selectedIds: MutableState<Set<Long>>,
    private val item: SelectableItem,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Outside selection mode the selected property is not set at all, so rows report no
        // selection state.
        if (isSelectionMode(selectionModeState)) receiver.selected = item.id in selectedIds.value
    }
}

/** Starts selection at the pressed row: it becomes the anchor and the only selected id. */
class ItemClickAction(
    private val item: SelectableItem,
    private val anchor: MutableState<Pair<Long, SelectableItem>?>,
    private val anchorId: MutableLongState,
    private val items: List<SelectableItem>,
    private val selectedIds: MutableState<Set<Long>>,
) : () -> Unit {
    override fun invoke() {
        // Any earlier selection is replaced, not extended, and the anchor keeps both the id and
        // the item.
        anchor.value = item.id to item
        anchorId.longValue = item.id
        selectedIds.value = setOf(item.id)
    }
}

class ItemLongClickAction(
    private val onItemLongClick: (SelectableItem) -> Unit,
    private val item: SelectableItem,
) : () -> Unit {
    override fun invoke() = onItemLongClick(item)
}

/**
 * A tap on the checkbox is a click on the item: it reports the item, then adds the item to the
 * selected ids (or takes it out) and reports the new ids.
 */
@Composable
fun SelectionRow(
    modifier: Modifier,
    item: SelectableItem,
    selectedIds: MutableState<Set<Long>>,
    onSelectedIdsChange: (Set<Long>) -> Unit,
    onItemClick: (SelectableItem) -> Unit,
    contains: Boolean,
) {
    Row(modifier) {
        // onItemClick runs before the update, so it still sees the old ids. Example: with ids 1
        // and 2 selected, checking item 3 gives 1, 2 and 3, and unchecking item 2 instead would
        // leave only 1.
        Checkbox(checked = contains, onCheckedChange = { checked ->
            onItemClick(item)
            selectedIds.value = if (checked) selectedIds.value + item.id else selectedIds.value - item.id
            onSelectedIdsChange(selectedIds.value)
        })
        Text(item.title)
    }
}
