/*
 * Draws a skeleton placeholder for the activity list while its data loads. ActivityListLoading
 * stacks two identical sections, each made of one LoadingHeading bar followed by three
 * LoadingColumnWith3Rows blocks, with fixed spacers between them. Each block draws three rounded
 * 20dp-tall bars of different widths, filled with the loading background colour. The heading bar
 * has a transparent background, so it shows only through its shimmer, which is built on the brand
 * primary colour. The preview functions only render these pieces on their own.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import au.com.welberia.customerapp.core.ui.utils.shimmerEffect
import au.com.welberia.customerapp.feature.rewards.activitystatement.R
import theme.ThemeLocals

@Composable
fun ActivityListLoading(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so the full width and bottom padding are added after
    // anything the caller sets, such as the background used by ActivityListLoadingPreview.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = dimensionResource(id = R.dimen.spacing_6x))
    ) {
        // The spacer order sets the rhythm: spacing_6x above the first heading, spacing_4x between
        // a heading and its blocks and between the two sections, and spacing_2x between blocks.
        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.spacing_6x)))
        LoadingHeading()
        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.spacing_4x)))
        LoadingColumnWith3Rows()
        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.spacing_2x)))
        LoadingColumnWith3Rows()
        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.spacing_2x)))
        LoadingColumnWith3Rows()
        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.spacing_4x)))
        LoadingHeading()
        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.spacing_4x)))
        LoadingColumnWith3Rows()
        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.spacing_2x)))
        LoadingColumnWith3Rows()
        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.spacing_2x)))
        LoadingColumnWith3Rows()
    }
}

@Composable
fun ActivityListLoadingPreview() {
    // The loader draws no background of its own, so the preview supplies the theme background to
    // make the bars visible.
    ActivityListLoading(modifier = Modifier.background(color = ThemeLocals.current.colors.background))
}

@Composable
private fun LoadingColumn3RowsPreview() {
    LoadingColumnWith3Rows()
}

@Composable
fun LoadingColumnWith3Rows() {
    // The radius and colour are resolved once and shared by all three bars, so the bars stay
    // identical apart from their widths.
    val cornerRadius = dimensionResource(id = R.dimen.corner_radius_32)
    val loadingBackgroundColor = colorResource(R.color.activity_statement_loading_background)
    // Padding of spacing_4x on every side lines these bars up with the heading bar, whose Row uses
    // the same horizontal padding.
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(Color.Transparent)
        .padding(dimensionResource(id = R.dimen.spacing_4x))) {
        // Clip comes before background and shimmer, so both are drawn inside the rounded shape.
        // Moving clip after them would give square corners.
        Box(
            modifier = Modifier
                .width(224.dp)
                .height(20.dp)
                .clip(RoundedCornerShape(cornerRadius))
                .background(loadingBackgroundColor)
                .shimmerEffect()
        )
        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.spacing_2x)))
        Box(
            modifier = Modifier
                .width(280.dp)
                .height(20.dp)
                .clip(RoundedCornerShape(cornerRadius))
                .background(loadingBackgroundColor)
                .shimmerEffect()
        )
        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.spacing_2x)))
        Box(
            modifier = Modifier
                .width(248.dp)
                .height(20.dp)
                .clip(RoundedCornerShape(cornerRadius))
                .background(loadingBackgroundColor)
                .shimmerEffect()
        )
    }
}

@Composable
private fun LoadingHeading() {
    Row(modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.spacing_4x))) {
        // Unlike the row bars, this bar has only a transparent background. It becomes visible only
        // through the shimmer gradient, which runs from transparent to the brand primary colour
        // and back.
        Box(
            modifier = Modifier
                .width(192.dp)
                .height(20.dp)
                .clip(RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_32)))
                .background(Color.Transparent)
                .shimmerEffect(
                    colors = listOf(Color.Transparent, ThemeLocals.brandColors.primary, Color.Transparent)
                )
        )
    }
}

@Composable
private fun LoadingHeadingPreview() {
    LoadingHeading()
}
