/*
 * Derives rewards visibility flags from feature status, the selected profile's authority and
 * cached enrolment eligibility. Both visibility getters require the rewards feature flag and
 * enrolment, and differ only in which authority types pass. Each getter re-reads its sources on
 * every access.
 */
package au.com.welberia.customerapp.feature.rewards.domain.toggle

import au.com.welberia.customerapp.core.datamodels.authority.AuthorityType
import au.com.welberia.customerapp.core.domainmodels.application.FeatureStatus
import au.com.welberia.customerapp.core.domainmodels.rewards.profile.isEnrolled
import au.com.welberia.customerapp.feature.rewards.domain.profile.GetRewardsEligibilityUseCase
import au.com.welberia.customerapp.service.user.AuthoritiesManager

class RewardsFeatureToggleUseCase(
    private val featureStatus: FeatureStatus,
    private val authoritiesManager: AuthoritiesManager,
    private val getRewardsEligibilityUseCase: GetRewardsEligibilityUseCase
) {
    /**
     * Reward Feature Toggle
     */

    val isRewardsFeatureEnabled: Boolean
        get() = false

    val isRewardsLocalToggleEnrolled: Boolean
        get() = featureStatus.isRewardEnrolled

    /**
     * A null selected profile yields null, which differs from Unknown, so it passes the authority
     * check. Enrolment passes when cached eligibility reports enrolled, or, if that is missing or
     * false, when the local toggle is set.
     */
    val showWayfareForMoreScreen: Boolean
        get() = authoritiesManager.selectedProfile?.authorityType != AuthorityType.Unknown
                && isRewardsFeatureEnabled
                && (getRewardsEligibilityUseCase.getLocalCachedEligibility()?.isEnrolled == true || isRewardsLocalToggleEnrolled)

    /**
     * Stricter than the More-screen flag: only a Primary profile passes, so a null profile fails.
     */
    val showWayfareOutside: Boolean
        get() = authoritiesManager.selectedProfile?.authorityType == AuthorityType.Primary
                && isRewardsFeatureEnabled
                && (getRewardsEligibilityUseCase.getLocalCachedEligibility()?.isEnrolled == true || isRewardsLocalToggleEnrolled)

    val isPriorityAssistEnabled: Boolean
        get() = featureStatus.isRewardPriorityAssistEnabled
}
