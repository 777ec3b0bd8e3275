/*
 * Defines the data source for challenges: a streamed list of themes with their challenges,
 * challenge details by SKU, two theme content shapes (AemTheme and AemThemeNoRedemption) by theme
 * id, and challenge updates. The list and the details arrive as Flows of RewardResult, while the
 * theme and update calls are one-shot suspend calls. forceRefresh defaults to false, and
 * clearCache is the hook for dropping whatever the implementation holds.
 */
package au.com.welberia.customerapp.feature.rewards.domain.challenges.repository

import au.com.welberia.customerapp.core.datamodels.rewards.challenge.UpdateChallengeRequest
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ChallengeDetails
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ThemeAndChallengesItem
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.UpdateChallenge
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.aem.AemTheme
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.aem.AemThemeNoRedemption
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import kotlinx.coroutines.flow.Flow

interface ChallengesRepository {
    fun getChallengesList(forceRefresh: Boolean = false): Flow<RewardResult<List<ThemeAndChallengesItem>>>

    suspend fun getAemTheme(themeId: String): RewardResult<AemTheme>

    fun getChallengeDetails(sku: String): Flow<RewardResult<ChallengeDetails>>

    suspend fun getAemThemeNoRedemption(themeId: String): RewardResult<AemThemeNoRedemption>

    suspend fun updateChallenge(request: UpdateChallengeRequest): RewardResult<UpdateChallenge>

    fun clearCache()
}
