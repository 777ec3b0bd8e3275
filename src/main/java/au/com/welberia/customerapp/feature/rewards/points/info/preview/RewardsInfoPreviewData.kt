/*
 * Wraps the AemRewardsPointsInfo content that one preview variant renders.
 */
package au.com.welberia.customerapp.feature.rewards.points.info.preview

import au.com.welberia.customerapp.core.domainmodels.rewards.aem.pointsinfo.AemRewardsPointsInfo

data class RewardsInfoPreviewData(
    val aemRewardsPointsInfo: AemRewardsPointsInfo,
)
