/*
 * Defines hail onboarding data: loading onboarding content, where callers must always choose
 * forceRefresh, and creating a subscription from a HailSubscriptionRequest. It also clears a
 * cache; that is the only call here that does not suspend.
 */
package au.com.welberia.customerapp.feature.rewards.domain.features.hail.repository

import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.HailOnboardingContent
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.HailSubscription
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.HailSubscriptionRequest

interface HailOnboardingRepository {

    suspend fun getHailOnboardingContent(forceRefresh: Boolean): RewardResult<HailOnboardingContent>

    fun clearCache()

    suspend fun createNewSubscription(request: HailSubscriptionRequest): RewardResult<HailSubscription>
}
