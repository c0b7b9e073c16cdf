/*
 * Fills a lazy list according to the load state. It shows a loading placeholder before items are
 * loaded, nothing for a null list, an empty placeholder for an empty list, and otherwise one row
 * per item. Each row is keyed through ItemKeyProvider when that has an instance. Each row is drawn
 * by a SelectableItemContent that shares the same selection state, anchor, lock and callbacks.
 */
package app.selection

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import kotlinx.collections.immutable.ImmutableList
import model.SelectableItem

class SelectableListBuilder(
    private val isLoaded: Boolean,
    private val loadingContent: () -> Unit,
    private val items: ImmutableList<SelectableItem>?,
    private val emptyContent: () -> Unit,
    private val selectedIds: MutableState<Set<Long>>,
    private val onSelectedIdsChange: (Set<Long>) -> Unit,
    private val onItemClick: (SelectableItem) -> Unit,
    private val selectionModeState: State<Boolean>,
    private val onItemLongClick: (SelectableItem) -> Unit,
    private val anchor: MutableState<Pair<Long, SelectableItem>?>,
    private val anchorId: MutableLongState,
    private val isLocked: MutableState<Boolean>,
    private val hapticFeedback: HapticFeedback,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        buildItems(scope)
    }

    /**
     * The branches are checked in order, so a false isLoaded shows the loading content even when
     * items is non-null and non-empty.
     */
    private fun buildItems(scope: LazyListScope) = scope.apply {
        when {
            !isLoaded -> loadingItems(loadingContent)
            items == null -> Unit
            items.isEmpty() -> emptyItems(emptyContent)
            isLoaded && items.isNotEmpty() -> {
                // When ItemKeyProvider.instance is null the key is null, and the lazy list falls
                // back to its default position-based keys. ItemTypeProvider returns null for every
                // index, so all rows share one content type.
                items(
                    count = items.size,
                    key = ItemKeyProvider.instance?.let { provider -> IndexedItemMapper(provider, items) },
                    contentType = ItemTypeProvider(items),
                    // The Compose compiler does not lower a class that implements a composable
                    // function type, so the row content is called from a composable lambda.
                    itemContent = { index -> SelectableItemContent(
                        items = items,
                        selectedIds = selectedIds,
                        onSelectedIdsChange = onSelectedIdsChange,
                        onItemClick = onItemClick,
                        selectionModeState = selectionModeState,
                        itemsList = items,
                        onItemLongClick = onItemLongClick,
                        anchor = anchor,
                        anchorId = anchorId,
                        isLocked = isLocked,
                        hapticFeedback = hapticFeedback,
                    )(this, index) },
                )
            }
        }
    }
}
