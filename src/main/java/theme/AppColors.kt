package theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import brand.BrandId

/** Colours of a status (a tag, a tracker step or an alert) in the design system. */
@Immutable
class StatusColors(
    val neutral: Color,
    val info: Color,
    val success: Color,
    val warning: Color,
    val error: Color,
)

/** A card's background and border colours. */
@Immutable
class CardColors(val background: Color, val border: Color)

/** The colours of a brand in light or dark mode, read through [LocalAppTheme]. */
@Immutable
class AppColors(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
    val background: Color,
    val surface: Color,
    val container: Color,
    val onSurface: Color,
    val divider: Color,
    val iconTint: Color,
    val onTopAppBar: Color,
    val status: StatusColors,
    val card: CardColors,
) {
    /** A loading placeholder box: the surface with the divider as its border, its shapes in the container colour. */
    fun appAlertBoxLoadingColors(): AlertBoxLoadingColors =
        AlertBoxLoadingColors(boxBackgroundColor = surface, boxBorderColor = divider, contentColor = container)

    /** The colour of a card's shadow: the text colour, faint. */
    fun shadowColor(): Color = onSurface.copy(alpha = 0.2f)

    /** The palette's yellow (the activity statement's icons and points): the warning status colour. */
    val yellow: Color get() = status.warning
}

/** A button's loading shimmer base colour. */
@Immutable
class ButtonColors(val baseColor: Color)

/** A chip's highlight colour. */
@Immutable
class ChipColors(val highlightColor: Color)

/** A loading placeholder box's background, border and placeholder shape colours. */
@Immutable
class AlertBoxLoadingColors(val boxBackgroundColor: Color, val boxBorderColor: Color, val contentColor: Color)

/** The colours of a screen's footer: its background, the colour of its text, icons and links, and its dividers. */
@Immutable
class FooterColors(val background: Color, val colour: Color, val divider: Color)

/** A policy card's border colour by the policy's state: current, due (a warning) and overdue (an error). */
@Immutable
class PolicyCardBorderColors(val currentColor: Color, val warningColor: Color, val errorColor: Color)

/** A shadow's two colours: the light-source (spot) shadow and the ambient one. */
@Immutable
class ShadowColors(val spotColor: Color, val ambientColor: Color)

/** A policy card's colours: border, shadow, background, icon and the colours of its texts. */
@Immutable
class PolicyCardColors(
    val borderColors: PolicyCardBorderColors,
    val shadowColors: ShadowColors,
    val boxBackGroundColor: Color,
    val iconColor: Color,
    val titleColor: Color,
    val highlightColor: Color,
    val descriptionColor: Color,
)

/** A notification count badge's fill, its border and the style of its count. */
@Immutable
class NotificationBadgeColors(val badgeColor: Color, val badgeBorderColor: Color, val badgeTextStyle: TextStyle)

/** The design system's values for one brand: its colours. */
@Immutable
class AppThemeSpec(val brand: BrandId, val colors: AppColors) {
    /** The brand's palette: the same colours that [colors] holds. */
    val palette: AppColors get() = colors

    /** A footer in the brand's primary colour with text in the surface colour. */
    val footerColors: FooterColors? get() = FooterColors(background = colors.primary, colour = colors.surface, divider = colors.divider)

    /** A button's colours while it loads: its shimmer's base is the container colour. */
    val buttonColors: ButtonColors get() = ButtonColors(baseColor = colors.container)

    /** A chip's colours: its highlight is the surface colour. */
    val chipColors: ChipColors get() = ChipColors(highlightColor = colors.surface)

    /** The pull-to-refresh indicator: the brand's primary colour. */
    fun refreshIndicatorColor(): Color = colors.primary
    /**
     * A policy card: the card's colours, its border in the warning or error colour when the policy
     * is due or overdue, the title in the text colour and the highlighted line in the primary colour.
     */
    val policyCardColors: PolicyCardColors
        get() = PolicyCardColors(
            borderColors = PolicyCardBorderColors(colors.card.border, colors.status.warning, colors.status.error),
            shadowColors = ShadowColors(colors.shadowColor(), colors.shadowColor()),
            boxBackGroundColor = colors.card.background,
            iconColor = colors.iconTint,
            titleColor = colors.onSurface,
            highlightColor = colors.primary,
            descriptionColor = colors.onSurface,
        )
    /** A count badge in the error colour with a surface-coloured border and count. */
    val notificationBadgeColors: NotificationBadgeColors
        get() = NotificationBadgeColors(
            badgeColor = colors.status.error,
            badgeBorderColor = colors.surface,
            badgeTextStyle = AppTypography.caption.copy(color = colors.surface),
        )
}

private val lightStatus = StatusColors(
    neutral = Color(0xFF6B6B6B),
    info = Color(0xFF0B5CAD),
    success = Color(0xFF1E7A34),
    warning = Color(0xFFB25E00),
    error = Color(0xFFB3261E),
)

private val darkStatus = StatusColors(
    neutral = Color(0xFFB0B0B0),
    info = Color(0xFF8CC4FF),
    success = Color(0xFF7BD88F),
    warning = Color(0xFFFFB866),
    error = Color(0xFFF2B8B5),
)

/** The brand's own primary, secondary and tertiary colours. */
private fun brandColors(brand: BrandId): Triple<Color, Color, Color> = when (brand) {
    BrandId.NRMA -> Triple(Color(0xFF0A3D91), Color(0xFF00A3E0), Color(0xFF7FB2E5))
    BrandId.STATE -> Triple(Color(0xFFC8102E), Color(0xFF5B2C86), Color(0xFFF4A6B3))
    BrandId.AMI -> Triple(Color(0xFF00704A), Color(0xFFF2A900), Color(0xFF9AD3BC))
}

/** The colours of [brand], light or dark. */
fun appColors(brand: BrandId, darkTheme: Boolean): AppColors {
    val (primary, secondary, tertiary) = brandColors(brand)
    return if (darkTheme) {
        AppColors(
            primary = tertiary,
            secondary = secondary,
            tertiary = primary,
            background = Color(0xFF121212),
            surface = Color(0xFF1E1E1E),
            container = Color(0xFF2A2A2A),
            onSurface = Color(0xFFECECEC),
            divider = Color(0xFF3C3C3C),
            iconTint = Color(0xFFECECEC),
            onTopAppBar = Color(0xFF1E1E1E),
            status = darkStatus,
            card = CardColors(background = Color(0xFF1E1E1E), border = Color(0xFF3C3C3C)),
        )
    } else {
        AppColors(
            primary = primary,
            secondary = secondary,
            tertiary = tertiary,
            background = Color(0xFFF5F5F5),
            surface = Color.White,
            container = Color(0xFFEDEDED),
            onSurface = Color(0xFF1F1F1F),
            divider = Color(0xFFDADADA),
            iconTint = primary,
            onTopAppBar = Color.White,
            status = lightStatus,
            card = CardColors(background = Color.White, border = Color(0xFFDADADA)),
        )
    }
}
