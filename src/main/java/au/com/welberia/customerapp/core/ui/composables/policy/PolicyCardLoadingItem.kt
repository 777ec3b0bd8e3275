/*
 * Draws a skeleton placeholder for a policy card while data loads: a shadowed, bordered row
 * holding a shimmering circle beside a column of three shimmering bars. All sizes and colours come
 * from the theme's loading colours and dimension tokens, so the placeholder's proportions follow
 * those tokens rather than fixed values.
 */
package au.com.welberia.customerapp.core.ui.composables.policy

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.tooling.preview.Preview
import au.com.welberia.customerapp.core.ui.utils.shimmerEffect
import theme.ThemeLocals
import theme.AppTheme

@Composable
fun PolicyCardLoading(modifier: Modifier = Modifier) {
    val colors = AppTheme.colors().appAlertBoxLoadingColors()
    val shadowColor = AppTheme.colors().shadowColor()
    val dimensions = AppTheme.dimensions()

    val shimmerColor = colors.contentColor
    // The circle's diameter is six times the corner radius; with a corner radius of 8 dp, for
    // example, the circle is 48 dp across.
    val cardHeight = dimensions.cornerRadius * 6

    // Modifier order matters here: shadow and border come before the background, and padding comes
    // last, so the background also fills the padded area around the circle and bars.
    Row(
        modifier = modifier
            .shadow(
                elevation = dimensions.elevation,
                shape = RoundedCornerShape(size = dimensions.cornerRadius),
                ambientColor = shadowColor,
                spotColor = shadowColor
            )
            .border(
                width = dimensions.borderWidth,
                color = colors.boxBorderColor,
                shape = RoundedCornerShape(size = dimensions.cornerRadius)
            )
            .background(colors.boxBackgroundColor)
            .padding(dimensions.spacing)
            .wrapContentHeight()
    ) {

        // The circle gets a solid fill in the loading content colour as well as the shimmer, so it
        // stays visible as a circle of the same colour as the bars.
        Box(
            modifier = Modifier
                .size(cardHeight)
                .background(shimmerColor, CircleShape)
                .shimmerEffect(shape = CircleShape),
        ) {

        }
        Spacer(modifier = Modifier.width(dimensions.spacing))
        // The column fills only the width left after the circle and spacer, because a Row gives
        // each unweighted child the space remaining after earlier children; the bar fractions
        // below are taken of that remaining width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(dimensions.spacing, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start
        ) {
            // Three bars at 30%, 60% and 100% of the column width imitate text lines of different
            // lengths; with 236 dp available they measure about 71, 142 and 236 dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.3f)
                    .height(dimensions.lineHeight)
                    .background(shimmerColor, RoundedCornerShape(size = dimensions.smallCornerRadius))
                    .shimmerEffect(shape = CircleShape)
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .height(dimensions.lineHeight)
                    .background(shimmerColor, RoundedCornerShape(size = dimensions.smallCornerRadius))
                    .shimmerEffect(shape = CircleShape),
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .height(dimensions.lineHeight)
                    .background(shimmerColor, RoundedCornerShape(size = dimensions.smallCornerRadius))
                    .shimmerEffect(shape = CircleShape),
            )
        }
    }
}


/**
 * Renders the placeholder with its default modifier inside ThemeLocals.Preview.
 */
@Preview(backgroundColor = 0xF9F9FA, showBackground = true, showSystemUi = true)
@Composable
private fun PolicyCardLoadingPreview() {
    ThemeLocals.Preview {
        PolicyCardLoading()
    }
}
