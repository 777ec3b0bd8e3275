/*
 * Maps the pause rewards response to domain content using only the first item, with the
 * description reduced to its plain text.
 */
@file:JvmName("PauseRewardsAemResponseKt")

package au.com.welberia.customerapp.core.datamodels.rewards.pause

import au.com.welberia.customerapp.core.domainmodels.rewards.pause.PauseRewardsContent

/**
 * An empty items list makes items[0] throw IndexOutOfBoundsException.
 */
fun PauseRewardsAemResponse.toDomainModel(): PauseRewardsContent =
    PauseRewardsContent(
        header = data.pauseContentList.items[0].header,
        description = data.pauseContentList.items[0].description.plaintext,
        pauseAgreement = data.pauseContentList.items[0].pauseAgreement,
        cta1 = data.pauseContentList.items[0].cta1,
        cta2 = data.pauseContentList.items[0].cta2
    )
