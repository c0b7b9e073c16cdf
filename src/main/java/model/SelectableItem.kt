package model

/** A row of a selectable list. */
data class SelectableItem(val id: Long, val title: String)
