/*
 * remember keeps one interaction source per call site across recompositions, so state tied to it
 * is not reset on each redraw.
 */
package ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberInteractionSource() = remember { MutableInteractionSource() }
