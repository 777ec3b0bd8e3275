/*
 * Models the rewards points info screen as loading, loaded content, or a failure holding its
 * exception.
 */
package au.com.welberia.customerapp.feature.rewards.points.info

import au.com.welberia.customerapp.core.domainmodels.rewards.aem.pointsinfo.AemRewardsPointsInfo

sealed class RewardsPointsInfoUiState {
    data object Loading : RewardsPointsInfoUiState()

    class Success(val data: AemRewardsPointsInfo) : RewardsPointsInfoUiState()

    class Error(val exception: Exception) : RewardsPointsInfoUiState()

    /**
     * Blank for Loading and Error; only Success supplies a title.
     */
    val toolbarTitle: String
        get() = (this as? Success)?.data?.title ?: ""
}
