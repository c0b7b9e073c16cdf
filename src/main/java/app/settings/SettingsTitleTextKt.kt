/*
 * Draws a settings section title as one upper-cased Text, placed inside a Box that adds a top gap
 * from the theme.
 */
package app.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import java.util.Locale
import app.theme.AppTheme

@Composable
fun settingsTitleText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = AppTheme.colors.primary,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) {
    // The top gap sits on the outer Box, while the caller's modifier only gets the horizontal
    // padding.
    Box(Modifier.padding(top = AppTheme.dimens.title.top)) {
        // Upper-casing with Locale.ROOT keeps the result the same whatever the device language.
        Text(
            text = text.uppercase(Locale.ROOT),
            modifier = modifier.padding(horizontal = AppTheme.dimens.title.horizontal),
            color = color,
            fontSize = 14.sp,
            maxLines = maxLines,
            overflow = overflow,
        )
    }
}
