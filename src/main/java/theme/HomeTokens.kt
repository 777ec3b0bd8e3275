package theme

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The page behind the dashboard's sections: the theme's background. */
val AppColors.pageBackground: Color get() = background

/** The band behind the dashboard header: the brand's primary colour. */
val AppColors.headerBackground: Color get() = primary

/** The space above and below a dashboard section. */
val Dimensions.verticalPadding: Dp get() = verticalSpacing

/** The rounding of the page's top corners where it meets the header. */
val Dimensions.headerCornerRadius: Dp get() = cornerRadius * 2

/** The notification bubble on the header: its fill, outline and bell colours. */
class SnackbarBadgeColors(val badgeColor: Color, val borderColor: Color, val iconColor: Color)

fun AppThemeSpec.getSnackbarColors(): SnackbarBadgeColors =
    SnackbarBadgeColors(badgeColor = colors.surface, borderColor = colors.divider, iconColor = colors.iconTint)

/** The colour of the strip that closes the list below the footer. */
fun AppThemeSpec.getBorderStroke(): Color = colors.divider

/** How far a raised element's shadow reaches. */
enum class ShadowLevel(val elevation: Dp) {
    SHADOW100(2.dp),
    SHADOW200(4.dp),
    SHADOW300(8.dp),
}

/** Draws the element's shadow at [level]'s elevation, without clipping it. */
fun Modifier.dropShadow(level: ShadowLevel): Modifier = shadow(elevation = level.elevation, clip = false)

/** The quick-actions sheet's surface and divider colours. */
val AppThemeSpec.surfaceColor: Color get() = colors.surface
val AppThemeSpec.dividerColor: Color get() = colors.divider

/** The colour of a screen's icons: [primary] for its main ones; the Java themes' progress colours also set the other two. */
class IconColors(val primary: Color, val inactive: Color = Color.Unspecified, val skeleton: Color = Color.Unspecified)

val AppThemeSpec.iconColors: IconColors get() = IconColors(primary = colors.iconTint)

/** The same icon colours in the call form that some screens use. */
fun AppThemeSpec.iconColors(): IconColors = iconColors

/** The accent of progress indicators: the brand's primary colour. */
fun AppThemeSpec.accentColor(): Color = colors.primary

/** The backgrounds of a screen's bars. */
class BackgroundColors(val toolbar: Color)

val AppThemeSpec.background: BackgroundColors get() = BackgroundColors(toolbar = colors.surface)

/** The look of a screen's toolbar text. */
class ToolbarStyle(val titleColor: Color)

class AppStyles(val toolbar: ToolbarStyle)

val AppThemeSpec.styles: AppStyles get() = AppStyles(toolbar = ToolbarStyle(titleColor = colors.onTopAppBar))

/** The colours of a loading skeleton: the card behind it and its placeholder bars. */
class SkeletonColors(val background: Color, val placeholder: Color)

val AppColors.skeleton: SkeletonColors get() = SkeletonColors(background = surface, placeholder = divider)

/** A notification card's text and icon colours for one alert status. */
class StatusContentColors(val title: Color, val icon: Color, val body: Color)

private fun AppColors.statusContent(accent: Color) = StatusContentColors(title = onSurface, icon = accent, body = onSurface)

val AppThemeSpec.info: StatusContentColors get() = colors.statusContent(colors.status.info)
val AppThemeSpec.success: StatusContentColors get() = colors.statusContent(colors.status.success)
val AppThemeSpec.warning: StatusContentColors get() = colors.statusContent(colors.status.warning)
val AppThemeSpec.error: StatusContentColors get() = colors.statusContent(colors.status.error)
val AppThemeSpec.button: StatusContentColors get() = colors.statusContent(colors.primary)
val AppThemeSpec.divider: Color get() = colors.divider

/** A spacing scale on the theme's 4dp steps, from extra small to double extra large. */
val Dimensions.spacingXs: Dp get() = spacingSmall
val Dimensions.spacingS: Dp get() = spacingMedium
val Dimensions.spacingM: Dp get() = spacingMedium + spacingSmall
val Dimensions.spacingL: Dp get() = spacingLarge
val Dimensions.spacingXl: Dp get() = sectionSpacing
val Dimensions.spacingXxl: Dp get() = spacingLarge * 2
val Dimensions.itemSpacing: Dp get() = spacingMedium
val Dimensions.textSpacing: Dp get() = spacingMedium

/** A horizontal rule [thickness] dp thick in [color]. */
@Composable
fun AppDivider(thickness: Int, color: Color, modifier: Modifier = Modifier) =
    HorizontalDivider(modifier = modifier, thickness = thickness.dp, color = color)

/** A lesser action beside a primary one: the label alone, in the brand's primary colour. */
@Composable
fun TertiaryButton(
    text: String,
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.LARGE,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val dimensions = LocalDimensions.current
    TextButton(
        onClick = onClick,
        modifier = modifier.defaultMinSize(
            minHeight = if (size == ButtonSize.SMALL) dimensions.buttonSmallHeight else dimensions.buttonDefaultHeight,
        ),
        enabled = enabled,
        colors = ButtonDefaults.textButtonColors(contentColor = LocalAppTheme.current.colors.primary),
    ) { Text(text, style = AppTypography.label) }
}
