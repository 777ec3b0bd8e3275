package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The design system's shadow levels, from the faintest to the deepest. */
enum class ShadowTokens(val elevation: Dp) {
    SHADOW100(1.dp),
    SHADOW200(2.dp),
    SHADOW300(4.dp),
    SHADOW400(8.dp),
}

/**
 * A card's shadow at [token]'s level, in the theme's shadow colour and the shape of a card (the
 * theme's corner radius). It draws outside the card, so it comes before the card's clip.
 */
fun Modifier.tokenShadow(token: ShadowTokens): Modifier = composed {
    val color = LocalAppTheme.current.colors.shadowColor()
    shadow(
        elevation = token.elevation,
        shape = RoundedCornerShape(LocalDimensions.current.cornerRadius),
        clip = false,
        ambientColor = color,
        spotColor = color,
    )
}
