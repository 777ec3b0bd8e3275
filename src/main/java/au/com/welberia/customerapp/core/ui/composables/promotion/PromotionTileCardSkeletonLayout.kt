/*
 * Lays out a loading placeholder for a promotion tile: two full-width shimmering bars at the top
 * and a half-width bar pushed to the bottom. Every height, gap and corner radius comes from
 * LocalDimensions, so the skeleton tracks the theme.
 */
package au.com.welberia.customerapp.core.ui.composables.promotion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import au.com.welberia.customerapp.core.ui.utils.shimmerEffect
import theme.LocalDimensions

@Composable
private fun PromotionTileCardSkeletonLayout() {
    val dimensions = LocalDimensions.current
    // The content is inset by spacingMedium on the sides and spacingSmall on the top and bottom,
    // and starts at the top-left.
    Column(
        modifier = Modifier
            .padding(
                horizontal = dimensions.spacingMedium,
                vertical = dimensions.spacingSmall
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bottom padding comes before height, so it adds space below each bar that the shimmer
        // does not paint. Each bar takes skeletonLineHeight plus spacingMedium.
        repeat(2) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimensions.spacingMedium)
                    .height(dimensions.skeletonLineHeight)
                    .shimmerEffect(
                        shape = RoundedCornerShape(dimensions.spacingSmall)
                    )
            )
        }

        // Fills the remaining height so the last line sits at the bottom
        Spacer(modifier = Modifier.weight(1f))

        // The bar is half the column's inner width, so a 300 dp content width gives a 150 dp bar.
        // If the parent's height is unbounded, the weighted spacer gets no space and this bar sits
        // straight under the others.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .height(dimensions.skeletonLineHeight)
                .shimmerEffect(
                    shape = RoundedCornerShape(dimensions.spacingSmall)
                )
        )
    }
}
