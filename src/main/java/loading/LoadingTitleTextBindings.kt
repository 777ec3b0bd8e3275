/*
 * Draws one rounded, full-width bar that stands in for a line of title text while it loads, with
 * its size, spacing and corners taken from the current LocalDimensions.
 */
package loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import au.com.welberia.customerapp.core.ui.utils.shimmerEffect
import theme.LocalDimensions

/** A shimmering placeholder the height of a title line, shown where a title is still loading. */
@Composable
fun LoadingTitleTextBindings(modifier: Modifier = Modifier) {
    val dimensions = LocalDimensions.current
    // Padding comes before height, so the box takes skeletonLineHeight plus spacingMedium above
    // and below, and clip comes before shimmerEffect so what it draws stays inside the rounded
    // corners.
    Box(
        modifier = modifier
            .padding(vertical = dimensions.spacingMedium)
            .fillMaxWidth()
            .height(dimensions.skeletonLineHeight)
            .clip(RoundedCornerShape(dimensions.smallCornerRadius))
            .shimmerEffect()
    )
}
