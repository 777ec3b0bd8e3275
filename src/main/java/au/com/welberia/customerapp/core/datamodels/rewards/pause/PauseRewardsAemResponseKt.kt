@file:JvmName("PauseRewardsAemResponseKt")

package au.com.welberia.customerapp.core.datamodels.rewards.pause

import au.com.welberia.customerapp.core.domainmodels.rewards.pause.PauseRewardsContent

/**
 * Only the first item is read; an empty items list throws IndexOutOfBoundsException, and any
 * further items are ignored.
 */
fun PauseRewardsAemResponse.toDomainModel(): PauseRewardsContent =
    PauseRewardsContent(
        pauseRewardsCardSummary = data.pauseContentList.items[0].header,
        pauseRewardsDescription = data.pauseContentList.items[0].description.plaintext,
        pauseRewardAgreement = data.pauseContentList.items[0].pauseAgreement,
        pauseRewardsCTA1 = data.pauseContentList.items[0].cta1,
        pauseRewardsCTA2 = data.pauseContentList.items[0].cta2
    )
