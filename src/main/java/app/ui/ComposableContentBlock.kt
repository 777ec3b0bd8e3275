/*
 * Composable content lambda whose mode picks one of three renderings. Mode 0 draws a transparent
 * text button labelled with second. Mode 1 lays out a padded Row of second under labelLarge with
 * color. Any other mode applies color, with first as the text style, to second.
 */
package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

private class ComposableContentBlock(
    private val mode: Int,
    private val color: Color,
    private val first: Any,
    private val second: Any
) : Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        // first and second are cast differently in each mode, so a mismatched type throws
        // ClassCastException; p1 and p2 are ignored.
        when (mode) {
            0 -> {
                // Transparent background, the given content color and a dimmed disabled content color.
                val colors = ButtonColors(
                    Color.Transparent,
                    color,
                    Color.Transparent,
                    LocalColors.current.onSurface.copy(alpha = 0.38f)
                )
                // color becomes the content color and first is unused in this mode; the
                // interaction source is remembered across recompositions.
                Button(
                    onClick = ClickLambda(1),
                    modifier = Modifier,
                    enabled = true,
                    interactionSource = remember { MutableInteractionSource() },
                    elevation = null,
                    shape = LocalShapes.current.small,
                    border = null,
                    colors = colors,
                    contentPadding = ButtonDefaults.TextButtonContentPadding,
                    content = TextContentLambda(second as String)
                )
            }
            // first must be PaddingValues and second a RowScope content lambda.
            1 -> ProvideContentStyle(color, LocalTypography.current.labelLarge) {
                Row(
                    Modifier.padding(first as PaddingValues),
                    content = second as @Composable RowScope.() -> Unit
                )
            }
            else -> ProvideTextColorAndStyle(color, first as TextStyle, second as @Composable () -> Unit)
        }
    }
}
