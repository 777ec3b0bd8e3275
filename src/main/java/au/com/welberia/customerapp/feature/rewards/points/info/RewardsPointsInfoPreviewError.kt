/*
 * Preview of RewardsPointsInfoScreen in its error state, built from a GenericException and the
 * preview action mock.
 */
package au.com.welberia.customerapp.feature.rewards.points.info

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import au.com.welberia.customerapp.core.domainmodels.common.exception.GenericException
import au.com.welberia.customerapp.feature.rewards.points.info.navigation.OnRewardsPointsInfoAction

@Preview(showBackground = true)
@Composable
private fun RewardsPointsInfoPreviewError() {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Retry and action callbacks are empty, so taps in an interactive preview change nothing.
        RewardsPointsInfoScreen(
            action = OnRewardsPointsInfoAction.previewMock,
            state = RewardsPointsInfoUiState.Error(GenericException()),
            onFullScreenErrorRetry = { },
            onActionSelected = { _ -> }
        )
    }
}
