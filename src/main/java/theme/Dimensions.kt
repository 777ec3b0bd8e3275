/*
 * Holds every size of the design system as constructor defaults. AppTheme provides a plain
 * Dimensions(), so screens see these values unless another instance is provided. The getters in
 * the body add no values of their own: they are aliases that read a constructor value, so changing
 * one default moves every alias built on it.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The design system's sizes, read through [LocalDimensions]. Spacing is counted in 4dp steps; the
 * other names that the composables use for a step are the same sizes under their names.
 */
@Immutable
class Dimensions(
    val spacing: Dp = 4.dp,
    val spacingExtraSmall: Dp = 2.dp,
    val spacingSmall: Dp = 4.dp,
    val spacingMedium: Dp = 8.dp,
    val spacingLarge: Dp = 16.dp,
    val sectionSpacing: Dp = 24.dp,
    val horizontalPadding: Dp = 16.dp,
    val cornerRadius: Dp = 12.dp,
    val borderWidth: Dp = 1.dp,
    val iconSize: Dp = 24.dp,
    val elevation: Dp = 4.dp,
    val listDecorHeight: Dp = 8.dp,
    val skeletonLineHeight: Dp = 16.dp,
    val buttonDefaultHeight: Dp = 48.dp,
    val buttonSmallHeight: Dp = 32.dp,
    val buttonDefaultVerticalPadding: Dp = 12.dp,
    val buttonSmallVerticalPadding: Dp = 6.dp,
    val progressIndicatorSize: Dp = 24.dp,
    val progressIndicatorStrokeWidth: Dp = 2.dp,
    val smallCornerRadius: Dp = 4.dp,
    val statusBarPadding: Dp = 24.dp,
) {
    /**
     * For example, paddingSmall, contentSpacing and spacing2x all read spacingMedium (8dp).
     * Changing spacingLarge moves paddingMedium, padding, contentPadding and verticalSpacing
     * together.
     */
    val extraSmallSpacing: Dp get() = spacingExtraSmall
    val paddingSmall: Dp get() = spacingMedium
    val paddingMedium: Dp get() = spacingLarge
    val padding: Dp get() = spacingLarge
    val contentPadding: Dp get() = spacingLarge
    val contentSpacing: Dp get() = spacingMedium
    val verticalSpacing: Dp get() = spacingLarge
    /**
     * horizontalSpacing and screenPadding follow horizontalPadding, not spacingLarge, even though
     * both default to 16dp.
     */
    val horizontalSpacing: Dp get() = horizontalPadding
    val lineHeight: Dp get() = skeletonLineHeight
    val spacing2x: Dp get() = spacingMedium
    val screenPadding: Dp get() = horizontalPadding
    val shadowElevation: Dp get() = elevation

    /**
     * These constants equal the defaults of spacingSmall, spacingMedium and spacingLarge, but they
     * are fixed. They do not follow a Dimensions built with other values.
     */
    companion object {
        val smallSpacing: Dp = 4.dp
        val mediumSpacing: Dp = 8.dp
        val largeSpacing: Dp = 16.dp

        /** The dimensions that the enclosing [AppTheme] provides. */
        val current: Dimensions
            /**
             * This reads the composition local, so it works only inside composition and gives the
             * provided instance, not a new default.
             */
            @Composable @ReadOnlyComposable get() = LocalDimensions.current
    }
}
