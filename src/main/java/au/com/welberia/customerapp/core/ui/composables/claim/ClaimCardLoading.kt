/*
 * Shows a placeholder claim card while claim data loads, with no parameters beyond the caller's
 * modifier. It has a rounded, bordered, shadowed box holding a step progress indicator in its
 * loading state. Below that is a row with a circular shimmering icon slot and three shimmering
 * text bars. All sizes, radii and colors come from AppTheme, so the placeholder follows the
 * current theme's dimensions.
 */
package au.com.welberia.customerapp.core.ui.composables.claim

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import au.com.welberia.customerapp.core.ui.utils.shimmerEffect
import theme.tokenShadow
import theme.ThemeLocals
import theme.StepProgressIndicator
import theme.ShadowTokens
import theme.AppTheme

@Composable
fun ClaimCardLoading(
    modifier: Modifier = Modifier,
) {
    val tokens = AppTheme.dimensions()
    // The clip comes last in the chain, so it shapes the content inside without cutting off the
    // shadow, border and background drawn by the earlier modifiers.
    Box(
        modifier = modifier
            .tokenShadow(ShadowTokens.SHADOW200)
            .border(
                BorderStroke(tokens.borderWidth, AppTheme.colors().card.border),
                RoundedCornerShape(tokens.cornerRadius)
            )
            .background(AppTheme.colors().card.background, RoundedCornerShape(tokens.cornerRadius))
            .clip(RoundedCornerShape(tokens.cornerRadius))
    ) {
        Column {
            // Padding is set only on start, top and end, because the Row below pads all of its
            // sides, so the gap between indicator and row is a single paddingSmall.
            StepProgressIndicator(
                5,
                modifier = Modifier.padding(start = tokens.paddingSmall, top = tokens.paddingSmall, end = tokens.paddingSmall),
                isLoading = true,
            )

            Row(modifier = Modifier.padding(tokens.paddingSmall)) {
                // Round icon placeholder
                Box(
                    modifier = Modifier
                        .size(tokens.iconSize)
                        .clip(CircleShape)
                        .shimmerEffect()
                )

                // Text line placeholders of increasing width
                Column(modifier = Modifier.padding(start = tokens.paddingSmall)) {
                    // Padding comes before clip and shimmer, so the bottom gap stays outside the
                    // shimmering shape. The width fraction is taken from this Column's width,
                    // which is the row's width minus the icon and its start padding.
                    Box(
                        modifier = Modifier
                            .padding(bottom = tokens.paddingSmall)
                            .clip(RoundedCornerShape(tokens.paddingSmall))
                            .height(tokens.lineHeight)
                            .fillMaxWidth(0.3f)
                            .shimmerEffect()
                    )

                    Box(
                        modifier = Modifier
                            .padding(bottom = tokens.paddingSmall)
                            .clip(RoundedCornerShape(tokens.paddingSmall))
                            .height(tokens.lineHeight)
                            .fillMaxWidth(0.6f)
                            .shimmerEffect()
                    )

                    // This bar has no bottom padding, since the Row's own padding already supplies
                    // the space below it.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(tokens.paddingSmall))
                            .height(tokens.lineHeight)
                            .fillMaxWidth(1f)
                            .shimmerEffect()
                    )
                }
            }
        }

    }
}

/**
 * Wraps the card in the preview theme so the AppTheme lookups resolve in the IDE preview.
 */
@AppGeneralPreview
@Composable
private fun ClaimSectionLoadingPreview() {
    ThemeLocals.Preview {
        ClaimCardLoading()
    }
}
