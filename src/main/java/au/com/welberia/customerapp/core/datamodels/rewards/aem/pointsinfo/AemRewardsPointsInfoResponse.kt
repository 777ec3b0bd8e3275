/*
 * Carries a points-info title, its sections and a primary call-to-action, and turns them into an
 * AemRewardsPointsInfo domain model by converting each nested response.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.aem.pointsinfo

import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemActionResponse
import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemSectionResponse
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.pointsinfo.AemRewardsPointsInfo

data class AemRewardsPointsInfoResponse(
    val title: String,
    val sectionItems: List<AemSectionResponse>,
    val ctaPrimaryButton: AemActionResponse
) {
    /**
     * Arguments pass by position, so they must follow AemRewardsPointsInfo's constructor order:
     * title, converted sections in list order, then the converted button.
     */
    fun toDomainModel(): AemRewardsPointsInfo {
        return AemRewardsPointsInfo(
            title,
            sectionItems.map { it.toDomainModel() },
            ctaPrimaryButton.toDomainModel()
        )
    }
}
