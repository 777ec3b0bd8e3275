/*
 * Shows the pull-to-refresh spinner at the top of the activity statement. ActivityRefreshIndicator
 * reads both providers during composition. While refreshing, the box wraps the spinner and gives
 * it the refresh colour. Otherwise the box height follows the pull progress and the spinner colour
 * is left unspecified. The two previews fix the providers at the idle and refreshing cases.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import au.com.welberia.customerapp.feature.rewards.activitystatement.R
import kotlin.math.roundToInt
import theme.LocalDimensions

@Composable
fun ActivityRefreshIndicator(
    modifier: Modifier = Modifier,
    isRefreshingProvider: () -> Boolean,
    pullToRefreshProgressProvider: () -> Float
) {
    val isRefreshing = isRefreshingProvider()

    // While pulling, the indicator area grows with the pull progress, capped at 100dp
    val progressIndicatorSize: Modifier = if (isRefreshing) {
        Modifier.wrapContentHeight()
    } else {
        // Progress is turned into a whole number of dp. For example, 0.42 gives 42dp, and 1.3
        // gives 130, which the branch below cuts to 100dp.
        val pullToRefreshPercentage = (pullToRefreshProgressProvider() * 100).roundToInt()
        if (pullToRefreshPercentage > 100) {
            Modifier.height(100.dp)
        } else {
            Modifier.height(pullToRefreshPercentage.dp)
        }
    }

    val padding = dimensionResource(id = R.dimen.spacing_6x)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize()
            .then(progressIndicatorSize)
            .padding(
                start = padding,
                top = padding,
                end = padding,
                bottom = dimensionResource(id = R.dimen.activity_statement_refresh_indicator_bottom_padding),
            ),
        contentAlignment = Alignment.Center
    ) {
        // No progress value is passed, so this is the indeterminate overload that spins
        // continuously.
        CircularProgressIndicator(
            modifier = Modifier
                .size(LocalDimensions.current.progressIndicatorSize)
                .align(Alignment.Center),
            color = if (isRefreshing) {
                colorResource(R.color.activity_statement_refresh_indicator)
            } else {
                Color.Unspecified
            },
            strokeWidth = LocalDimensions.current.progressIndicatorStrokeWidth,
            backgroundColor = Color.Unspecified
        )
    }
}

@Composable
fun ActivityRefreshIndicatorIdlePreview() {
    // A progress of 0 gives a box that is 0dp high.
    ActivityRefreshIndicator(
        isRefreshingProvider = { false },
        pullToRefreshProgressProvider = { 0f }
    )
}

@Composable
fun ActivityRefreshIndicatorRefreshingPreview() {
    // While refreshing, the progress value is ignored and the box height wraps the spinner.
    ActivityRefreshIndicator(
        isRefreshingProvider = { true },
        pullToRefreshProgressProvider = { 1f }
    )
}
