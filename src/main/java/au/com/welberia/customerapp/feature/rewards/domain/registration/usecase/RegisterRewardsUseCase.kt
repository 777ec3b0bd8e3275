/*
 * Enrols the customer in rewards by granting consents first and registering only when that
 * succeeds. A successful registration records an analytics event, marks the shared session as
 * active and may refresh rewards features before returning Success. Errors from either call are
 * passed back unchanged, and any other result variant becomes an unknown API error.
 */
package au.com.welberia.customerapp.feature.rewards.domain.registration.usecase

import android.util.Log
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.profile.Eligibility
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsEventName
import au.com.welberia.customerapp.feature.rewards.domain.consent.ConsentRepository
import au.com.welberia.customerapp.feature.rewards.domain.features.repository.FeaturesRepository
import au.com.welberia.customerapp.feature.rewards.domain.profile.RewardsSessionContainer
import au.com.welberia.customerapp.feature.rewards.domain.registration.repository.RegistrationRepository

class RegisterRewardsUseCase(
    private val consentRepository: ConsentRepository,
    private val registrationRepository: RegistrationRepository,
    private val sessionContainer: RewardsSessionContainer,
    private val featuresRepository: FeaturesRepository,
    private val getFeatureStatus: GetFeatureStatus,
    private val commonTracker: CommonTracker,
) {
    /**
     * register() is never called unless grantConsents() returned Success, so a consent failure
     * leaves registration untouched.
     */
    suspend fun execute(): RewardResult<Unit> = when (val consentResult = consentRepository.grantConsents()) {
        is RewardResult.Success -> {
            val registrationResult = registrationRepository.register()
            handleRegistrationResult(registrationResult)
        }

        is RewardResult.Error -> consentResult
        else -> RewardResult.Error(ApiException.UnknownApiException())
    }

    /**
     * Side effects run only on Success; the error branch returns the same instance, so callers see
     * the repository's own error.
     */
    private suspend fun handleRegistrationResult(register: RewardResult<Unit>): RewardResult<Unit> = when (register) {
        is RewardResult.Success -> {
            commonTracker.trackEvent(RewardsEventName.REWARDS_ENROLLED)
            // Updates the session in place rather than reloading the profile, so readers of
            // sessionContainer see the new state at once.
            sessionContainer.eligibility = Eligibility.NonEligible.Active("")
            fetchRewardsFeatures()
            RewardResult.Success(Unit)
        }

        is RewardResult.Error -> register
        else -> RewardResult.Error(ApiException.UnknownApiException())
    }

    // Failures here are only logged so that a successful registration is still reported.
    private suspend fun fetchRewardsFeatures() {
        try {
            // Both flags are compared with Boolean literals, so a null value skips the fetch;
            // features load only when soft update is explicitly false and hail alerts explicitly
            // true.
            if (getFeatureStatus.getFeatureStatus().isLoyaltySoftUpdateAppEnabled == false) {
                if (getFeatureStatus.getFeatureStatus().isHailAlertsEnabled == true) {
                    featuresRepository.getFeatures(true)
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed to retrieve Rewards Features for Customer ${e.message}")
        }
    }
}
