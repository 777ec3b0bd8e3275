/*
 * Draws the dashboard footer from a state lambda, but only when that state is Success. It reads
 * the theme's footer colors, the icon provider and the dimensions from composition locals. It lays
 * out one FooterCardItem per card, each followed by a padded divider. It then adds an optional
 * logo, centred horizontally. The background is painted only when the theme supplies a specified
 * color, and dividers fall back to transparent when the theme has none. A preview renders the
 * footer with sample Success data.
 */
package au.com.welberia.customerapp.core.ui.composables.footer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import au.com.welberia.customerapp.core.ui.LocalIconProvider
import au.com.welberia.customerapp.core.ui.composables.common.FooterCardItem
import au.com.welberia.customerapp.core.ui.utils.conditional
import theme.AppTheme
import theme.LocalDimensions
import theme.PreviewColumn

@Composable
fun DashboardFooter(
    stateProvider: () -> DashboardFooterUiState,
    modifier: Modifier = Modifier,
) {
    val footerColors = AppTheme.current.footerColors
    val iconProvider = LocalIconProvider.current
    val state = stateProvider()
    // Empty and Loading fall through this check, so nothing is emitted for them and the footer
    // occupies no space until data arrives.
    if (state is DashboardFooterUiState.Success) {
        val horizontalPadding = LocalDimensions.current.contentPadding

        Column(
            modifier = modifier
                .fillMaxWidth()
                // Only paint a background when the theme specifies one
                .conditional(footerColors != null && footerColors.background.isSpecified) {
                    // The non-null assertion relies on the condition passed to conditional having
                    // already checked that footerColors is not null.
                    background(footerColors!!.background, RectangleShape)
                },
        ) {
            // A null cardList skips every card and leaves only the logo, and the index from
            // forEachIndexed is ignored. Each card's nullable fields are passed through unchanged
            // to FooterCardItem.
            state.cardList?.forEachIndexed { _, card ->
                FooterCardItem(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    iconName = card.icon,
                    title = card.title,
                    body = card.description,
                    linkText = card.buttonText,
                    onLinkClick = {},
                )
                // A divider follows every card, including the last one, so two cards produce two
                // dividers before the logo.
                HorizontalDivider(
                    modifier = Modifier
                        .padding(horizontal = horizontalPadding)
                        .background(footerColors?.divider ?: Color.Transparent, RectangleShape),
                )
            }
            // The image is drawn only when getIcon returns a non-null resource for the logo key,
            // and that resource is handed to painterResource.
            iconProvider.getIcon(state.logo)?.let { logo ->
                Image(
                    painter = painterResource(logo),
                    contentDescription = "",
                    modifier = Modifier.padding(horizontalPadding).align(Alignment.CenterHorizontally),
                )
            }
        }
    }
}

/**
 * The preview fills the width, wraps the content height and adds the standard content padding
 * around the sample footer.
 */
@Preview
@Composable
private fun DashboardFooterPreview() = PreviewColumn {
    DashboardFooter(
        { dashboardFooterSuccessUiStatePreview },
        Modifier.fillMaxWidth().wrapContentHeight().padding(LocalDimensions.current.contentPadding),
    )
}
