/*
 * Preview of RewardsPointsInfoScreen in the Loading state with the preview action mock and empty
 * callbacks, not wrapped in a Box.
 */
package au.com.welberia.customerapp.feature.rewards.points.info

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import au.com.welberia.customerapp.feature.rewards.points.info.navigation.OnRewardsPointsInfoAction

@Preview(showBackground = true)
@Composable
private fun RewardsPointsInfoPreviewLoading() {
    RewardsPointsInfoScreen(
        action = OnRewardsPointsInfoAction.previewMock,
        state = RewardsPointsInfoUiState.Loading,
        onFullScreenErrorRetry = { },
        onActionSelected = { _ -> }
    )
}
