package app.selection

import model.SelectableItem

/**
 * Lazy lists reuse compositions only between rows of equal content type; here that is every row.
 */
class ItemTypeProvider(
    private val items: List<SelectableItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        // Every item shares the same content type.
        return null
    }
}
