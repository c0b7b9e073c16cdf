/*
 * Renders one lazy-list row and gives it semantics and click handling that change with the
 * selection mode. Outside selection mode the row gets the ItemClickAction and ItemLongClickAction
 * handlers. In selection mode a tap toggles the item's id in selectedIds and a long press runs
 * RangeSelectAction, and both are disabled while isLocked is true. The row's current membership is
 * read from selectedIds and passed to SelectionRow together with the shared state.
 */
package app.selection

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.semantics.semantics
import kotlinx.collections.immutable.ImmutableList
import model.SelectableItem
import ui.rememberInteractionSource

class SelectableItemContent(
    private val items: List<SelectableItem>,
    private val selectedIds: MutableState<Set<Long>>,
    private val onSelectedIdsChange: (Set<Long>) -> Unit,
    private val onItemClick: (SelectableItem) -> Unit,
    private val selectionModeState: State<Boolean>,
    private val itemsList: ImmutableList<SelectableItem>,
    private val onItemLongClick: (SelectableItem) -> Unit,
    private val anchor: MutableState<Pair<Long, SelectableItem>?>,
    private val anchorId: MutableLongState,
    private val isLocked: MutableState<Boolean>,
    private val hapticFeedback: HapticFeedback,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) = Content(scope, index)

    @Composable
    private fun Content(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // The toggle action captures this value, so the remember key below includes it to keep the
        // tap handler matched to the current membership.
        val contains = selectedIds.value.contains(item.id)
        // The keys are the state holder and the item, so changes to the set inside selectedIds do
        // not rebuild the callback.
        val semanticsCallback = remember(selectedIds, item) {
            SemanticsCallback(
                selectionModeState = selectionModeState,
                selectedIds = selectedIds,
                item = item,
            )
        }

        // Placement animation comes first, then semantics, then one click modifier, because each
        // mode check gives a plain Modifier in its other branch.
        val modifier =
            with(scope) { Modifier.animateItemPlacement() }
                .semantics(mergeDescendants = false, properties = semanticsCallback)
                .then(
                    if (!isSelectionMode(selectionModeState)) {
                        val onLongClick = remember(item, itemsList, selectedIds) {
                            ItemClickAction(item, anchor, anchorId, itemsList, selectedIds)
                        }
                        val onClick = remember(onItemLongClick, item) {
                            ItemLongClickAction(onItemLongClick, item)
                        }
                        Modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick)
                    } else Modifier,
                )
                .then(
                    if (isSelectionMode(selectionModeState)) {
                        val interactionSource = rememberInteractionSource()
                        // Reading isLocked.value during composition makes the row recompose when
                        // the lock flips, which enables or disables both clicks.
                        val enabled = !isLocked.value
                        // This is built again on every recomposition, so a long press uses the
                        // current index and list.
                        val onLongClick = RangeSelectAction(
                            items = itemsList,
                            index = index,
                            hapticFeedback = hapticFeedback,
                            selectedIds = selectedIds,
                        )

                        // Because contains is a key, a tap that adds the id causes a recomposition
                        // with contains true. That builds a handler that removes the id on the
                        // next tap.
                        val onClick = remember(contains, selectedIds, item) {
                            ToggleItemSelection(contains, selectedIds, item)
                        }
                        Modifier.combinedClickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = onClick,
                            onLongClick = onLongClick,
                            enabled = enabled,
                        )
                    } else Modifier,
                )
        SelectionRow(
            modifier = modifier,
            item = item,
            selectedIds = selectedIds,
            onSelectedIdsChange = onSelectedIdsChange,
            onItemClick = onItemClick,
            contains = contains,
        )
    }
}
