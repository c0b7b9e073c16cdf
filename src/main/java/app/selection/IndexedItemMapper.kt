/*
 * Maps a list index to a key by handing the index and its item to keyProvider.
 */
package app.selection

import model.SelectableItem

class IndexedItemMapper(
    private val keyProvider: (Int, SelectableItem) -> Any,
    private val items: List<SelectableItem>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return keyProvider(index, item)
    }
}
