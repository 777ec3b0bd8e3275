/*
 * Draws a quick action tile: an icon centred in a shadowed, bordered card with a caption of up to
 * two lines beneath it, the whole column responding to a single click. QuickActionBox supplies the
 * card frame for both the real button and its loading skeleton, so the two share width, shadow,
 * background and border. Sizes and colours are read from LocalDimensions and LocalAppTheme, so
 * these composables must run inside AppTheme for the card to pick up its dimensions and colours.
 * The skeleton keeps the button's padding and icon size, so it holds the same footprint until the
 * real button replaces it.
 */
package au.com.welberia.customerapp.core.ui.composables.quickaction

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import au.com.welberia.customerapp.core.ui.brand.appBrand
import au.com.welberia.customerapp.core.ui.utils.shimmerEffect
import androidx.compose.ui.graphics.DefaultShadowColor
import theme.LocalAppTheme
import theme.AppTheme
import theme.LocalDimensions
import androidx.compose.material3.Text

/**
 * Card frame that fills the available width; the same rounded corner radius is given to the shadow
 * and the border so their outlines line up, and the border is applied after the background so it
 * is drawn over it.
 */
@Composable
private fun QuickActionBox(content: @Composable BoxScope.() -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(
                elevation = LocalDimensions.current.elevation,
                shape = RoundedCornerShape(LocalDimensions.current.cornerRadius),
                ambientColor = DefaultShadowColor,
                spotColor = DefaultShadowColor,
            )
            .background(LocalAppTheme.current.colors.card.background)
            .border(
                width = LocalDimensions.current.borderWidth,
                color = LocalAppTheme.current.colors.card.border,
                shape = RoundedCornerShape(LocalDimensions.current.cornerRadius),
            )
    ) {
        content()
    }
}

/**
 * The icon is a drawable resource id passed to painterResource; the label text also supplies the
 * spoken description for the whole button.
 */
@Composable
fun QuickActionButton(
    icon: Int,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The click handler sits on the Column rather than the card, so tapping the caption triggers
    // onClick as well as tapping the icon.
    Column(
        modifier = modifier
            .clickable(onClick = { onClick() }),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        QuickActionBox {
            // No description is given because the caption beside it already names the action, and
            // a second one would be announced twice.
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(vertical = LocalDimensions.current.spacingMedium)
                    .size(LocalDimensions.current.iconSize)
            )
        }
        // Worked example for the description: "Pay\nbill\n" splits into "Pay", "bill" and an empty
        // line, joins to "Pay bill " and trims to "Pay bill".
        Text(
            text = label,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = LocalDimensions.current.spacingSmall)
                .semantics {
                    // Line breaks in the label are read out as spaces
                    contentDescription = label.lines().joinToString(" ").trim()
                },
            maxLines = 2,
            textAlign = TextAlign.Center,
            softWrap = true,
        )
    }
}

/**
 * Renders the button with a platform info icon so it can be previewed without app drawables.
 */
@Composable
@Preview
private fun QuickActionButtonPreview() {
    AppTheme(appBrand, false) {
        QuickActionButton(
            icon = android.R.drawable.ic_dialog_info,
            label = "",
            onClick = {},
        )
    }
}

/**
 * Has no click handler and no text, so it only shows the button's shape while the real content
 * loads.
 */
@Composable
fun QuickActionButtonSkeleton(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        QuickActionBox {
            // Uses the image's padding and size so the skeleton card is the same height as the
            // real one.
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(vertical = LocalDimensions.current.spacingMedium)
                    .size(LocalDimensions.current.iconSize)
                    .clip(RoundedCornerShape(LocalDimensions.current.cornerRadius))
                    .shimmerEffect()
            )
        }
        Box(
            modifier = Modifier
                .padding(top = LocalDimensions.current.spacingSmall + LocalDimensions.current.spacingExtraSmall)
                .clip(RoundedCornerShape(LocalDimensions.current.spacingMedium))
                .height(LocalDimensions.current.spacingMedium)
                .fillMaxWidth()
                .shimmerEffect()
        )
    }
}
