/*
 * Gives Compose code one place for theme values: colours come from the current MaterialTheme when
 * read, while spacing is a fixed set of dp values.
 */
package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The app's Compose theme values: Material colours and the app's spacing. */
object AppTheme {
    val colors: ColorScheme
        /**
         * ReadOnlyComposable means this can only be read inside a composable, where it returns the
         * ambient colour scheme.
         */
        @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme

    /**
     * Title spacing is 16dp above and 16dp on each side.
     */
    val dimens = Dimens(Dimens.Title(top = 16.dp, horizontal = 16.dp))

    class Dimens(val title: Title) {
        class Title(val top: Dp, val horizontal: Dp)
    }
}
