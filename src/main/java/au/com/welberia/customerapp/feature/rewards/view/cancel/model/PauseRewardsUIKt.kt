/*
 * Builds the pause pages' UI model from the domain pause-rewards content by passing its five text
 * fields straight across.
 */
@file:JvmName("PauseRewardsUIKt")

package au.com.welberia.customerapp.feature.rewards.view.cancel.model

import au.com.welberia.customerapp.core.domainmodels.rewards.pause.PauseRewardsContent

internal fun PauseRewardsContent.toUIModel(): PauseRewardsUI {
    // Arguments are positional, so their order must match PauseRewardsUI's constructor.
    return PauseRewardsUI(
        header, description, pauseAgreement, cta1, cta2
    )
}
