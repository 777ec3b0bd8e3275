package au.com.welberia.customerapp.feature.rewards.view.dashboard

import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemInformationScreen
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException

/** What the rewards tab shows before the member has joined: the invitation, or why it can't be shown. */
sealed class RewardsEntryState {
    object Loading : RewardsEntryState()

    /** An eligible customer who is not a member: the onboarding content with its join action. */
    class Eligible(val content: AemInformationScreen) : RewardsEntryState()

    class NonEligible : RewardsEntryState()

    class Enrolled : RewardsEntryState()

    /** A customer who holds a policy only through someone else. */
    class ThirdParty(val firstName: String) : RewardsEntryState()

    class Error(val exception: ApiException) : RewardsEntryState()
}
