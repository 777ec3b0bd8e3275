/*
 * Draws shimmering placeholder bars: a full-width grey column holding three rounded bars, and a
 * padded row holding one heading bar. Sizes and colours come from dimension and colour resources,
 * so both functions must run inside a composition with those resources available.
 * LoadingContentHeading also reads ThemeLocals.current, so a theme must be provided above it.
 */
package au.com.welberia.customerapp.feature.rewards.points.info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import au.com.welberia.customerapp.core.ui.utils.shimmerEffect
import au.com.welberia.customerapp.feature.rewards.points.information.R
import theme.ThemeLocals

@Composable
fun LoadingColumn3Rows() {
    // Read once and shared by all three bars, so changing a resource changes every bar together.
    val cornersRadius = dimensionResource(R.dimen.corner_radius_32)
    val barHeight = dimensionResource(R.dimen.rewards_points_info_loading_bar_height)
    val shadowColor = colorResource(R.color.rewards_points_info_background)

    // Padding comes after background in the chain, so the grey fill also covers the padded edge;
    // spacedBy puts a spacing_2x gap between bars.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Gray, RectangleShape)
            .padding(dimensionResource(R.dimen.spacing_4x)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_2x)),
        horizontalAlignment = Alignment.Start
    ) {
        // clip comes before background and shimmerEffect, so both are drawn inside the rounded
        // shape even though background is given RectangleShape; reordering would give square
        // corners.
        Box(
            modifier = Modifier
                .width(224.dp)
                .height(barHeight)
                .clip(RoundedCornerShape(cornersRadius))
                .background(shadowColor, RectangleShape)
                .shimmerEffect()
        )

        // Same chain as the first bar; only the width changes, 280 dp here against 224 and 248 dp
        // for the others.
        Box(
            modifier = Modifier
                .width(280.dp)
                .height(barHeight)
                .clip(RoundedCornerShape(cornersRadius))
                .background(shadowColor, RectangleShape)
                .shimmerEffect()
        )

        // Last bar at 248 dp; the column's Alignment.Start keeps all three bars flush left despite
        // their different widths.
        Box(
            modifier = Modifier
                .width(248.dp)
                .height(barHeight)
                .clip(RoundedCornerShape(cornersRadius))
                .background(shadowColor, RectangleShape)
                .shimmerEffect()
        )
    }
}

@Composable
fun LoadingContentHeading() {
    val cornersRadius = dimensionResource(R.dimen.corner_radius_32)
    // Three colours, grey at both ends with the theme's iconTint in the middle, passed to
    // shimmerEffect in place of its default colours.
    val brush = listOf(
        Color.Gray,
        ThemeLocals.current.colors.iconTint,
        Color.Gray
    )

    Row(
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.spacing_4x)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Unlike the column bars, the height is a fixed 20 dp and the fill is Color.Gray rather
        // than the resource colour.
        Box(
            modifier = Modifier
                .width(192.dp)
                .height(20.dp)
                .clip(RoundedCornerShape(cornersRadius))
                .background(Color.Gray, shape = RectangleShape)
                .shimmerEffect(colors = brush)
        )
    }
}
