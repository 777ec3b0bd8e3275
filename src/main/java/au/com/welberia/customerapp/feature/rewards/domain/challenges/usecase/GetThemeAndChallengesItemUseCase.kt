/*
 * Functional interface that streams one theme with its challenges by theme id, so callers can
 * supply it as a lambda.
 */
package au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase

import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ThemeAndChallengesItem
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import kotlinx.coroutines.flow.Flow

fun interface GetThemeAndChallengesItemUseCase {
    operator fun invoke(themeId: String): Flow<RewardResult<ThemeAndChallengesItem>>
}
