/*
 * Wraps Material3's filled, outlined and text buttons in the design system's looks, taking colours
 * from LocalAppTheme and sizes from LocalDimensions at each call. A ButtonSize passes through two
 * private extensions that turn it into a minimum height and content padding, so the sized buttons
 * share one set of height and padding rules. All of it must run in composition; outside an
 * AppTheme the locals fall back to their defaults.
 */
package theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

/** A button's height and padding: SMALL inside cards and rows, LARGE for a screen's actions. */
enum class ButtonSize { SMALL, LARGE }

/**
 * With default Dimensions, SMALL gives a 32dp minimum height and LARGE gives 48dp. Because it is
 * applied through defaultMinSize, a longer label can still make the button taller.
 */
@Composable
private fun ButtonSize.minHeight() =
    if (this == ButtonSize.SMALL) LocalDimensions.current.buttonSmallHeight else LocalDimensions.current.buttonDefaultHeight

@Composable
private fun ButtonSize.padding(): PaddingValues {
    // Horizontal padding is the same for both sizes; only the vertical padding changes.
    val dimensions = LocalDimensions.current
    // For example, SMALL gives PaddingValues(16dp, 6dp) and LARGE gives PaddingValues(16dp, 12dp)
    // with default Dimensions.
    val vertical = if (this == ButtonSize.SMALL) dimensions.buttonSmallVerticalPadding else dimensions.buttonDefaultVerticalPadding
    return PaddingValues(horizontal = dimensions.horizontalPadding, vertical = vertical)
}

/**
 * The main action: filled in the brand's primary colour, or [backgroundColor] when given (also while
 * it takes no clicks, as a loading placeholder does while [isLoading]).
 */
@Composable
fun PrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.LARGE,
    enabled: Boolean = true,
    backgroundColor: Color = Color.Unspecified,
    isLoading: Boolean = false,
    onClick: () -> Unit = {},
) {
    val colors = LocalAppTheme.current.colors
    // Color.Unspecified stands for "no colour given", so the brand's primary colour is used then.
    val container = if (backgroundColor == Color.Unspecified) colors.primary else backgroundColor
    // isLoading turns off clicks by clearing enabled, so a loading button takes no taps even when
    // enabled is true.
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = size.minHeight()),
        enabled = enabled && !isLoading,
        colors = if (backgroundColor == Color.Unspecified) {
            ButtonDefaults.buttonColors(containerColor = container, contentColor = Color.White)
        } else {
            // Setting disabledContainerColor to the given colour keeps the fill while the button
            // is disabled or loading. The default branch leaves Material's own disabled colours.
            ButtonDefaults.buttonColors(containerColor = container, contentColor = Color.White, disabledContainerColor = container)
        },
        contentPadding = size.padding(),
    ) { Text(text, style = AppTypography.label) }
}

/** A second action beside a primary one: outlined in the brand's primary colour. */
@Composable
fun SecondaryButton(
    text: String,
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.LARGE,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val colors = LocalAppTheme.current.colors
    // The outline uses the theme's borderWidth (1dp by default) in the primary colour, matching
    // the text colour.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = size.minHeight()),
        enabled = enabled,
        border = BorderStroke(LocalDimensions.current.borderWidth, colors.primary),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = colors.primary),
        contentPadding = size.padding(),
    ) { Text(text, style = AppTypography.label) }
}

/** An action inside a card: filled in the brand's secondary colour. */
@Composable
fun ActionButton(
    text: String,
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.SMALL,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // SMALL by default, unlike PrimaryButton and SecondaryButton.
    val colors = LocalAppTheme.current.colors
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = size.minHeight()),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = colors.secondary, contentColor = Color.White),
        contentPadding = size.padding(),
    ) { Text(text, style = AppTypography.label) }
}

/** A link-styled button: underlined text in [color], the brand's primary colour unless given. */
@Composable
fun LinkButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
) {
    // Zero content padding removes the button's inner spacing, so the underlined text lines up
    // with the text around it.
    TextButton(onClick = onClick, modifier = modifier, contentPadding = PaddingValues(0.dp)) {
        Text(
            text,
            color = if (color == Color.Unspecified) LocalAppTheme.current.colors.primary else color,
            style = AppTypography.body.copy(textDecoration = TextDecoration.Underline),
        )
    }
}
