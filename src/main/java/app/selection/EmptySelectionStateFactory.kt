/*
 * Creates a new Compose state holding an empty id set; each call returns a separate state object.
 */
package app.selection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object EmptySelectionStateFactory : () -> MutableState<Set<Long>> {
    override fun invoke(): MutableState<Set<Long>> = createSelectionState()

    fun createSelectionState(): MutableState<Set<Long>> = mutableStateOf(emptySet())
}
