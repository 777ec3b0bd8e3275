/*
 * Decides whether a newly logged-in user should be sent to the join-rewards screen, and opens that
 * screen when asked. initialize must run before shouldShow. It fetches rewards eligibility
 * remotely once, caches the outcome in isEligible, and may record an analytics event along the
 * way. shouldShow then combines that cached flag with the per-customer invite setting. It reports
 * a non-fatal error and returns false whenever either piece of information is missing.
 */
package au.com.welberia.customerapp.feature.login.commonauth.postlogin.navigation.steps

import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.common.view.navigation.step.NavigationStep
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.profile.Eligibility
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsEventName
import au.com.welberia.customerapp.feature.rewards.common.preference.WayfareUserSettings
import au.com.welberia.customerapp.feature.rewards.domain.profile.GetRewardsEligibilityUseCase
import au.com.welberia.customerapp.feature.rewards.domain.toggle.RewardsFeatureToggleUseCase
import au.com.welberia.customerapp.service.user.UserManager
import au.com.welberia.customerapp.util.TrackingHandler
import au.com.welberia.customerapp.common.logging.ErrorLogger
import nz.co.state.R

class JoinRewardsNavigationStep(
    private val getFeatureStatus: GetFeatureStatus,
    private val rewardsFeatureToggleUseCase: RewardsFeatureToggleUseCase,
    private val getRewardsEligibilityUseCase: GetRewardsEligibilityUseCase,
    private val userManager: UserManager,
    private val getWayfareSettingsForCustomerId: (String) -> WayfareUserSettings,
    private val tracker: TrackingHandler,
    private val navigatorById: NavigatorById,
    private val errorLogger: ErrorLogger
) : NavigationStep {
    /**
     * Null until initialize completes; shouldShow treats null as an error and hides the step.
     */
    private var isEligible: Boolean? = null

    private suspend fun isEligibleForRewards(): Boolean {
        // The server is queried only when the soft-update flag is false or null and the rewards
        // toggle is on; otherwise the result is false without a network call.
        val eligibility = if (
            getFeatureStatus.getFeatureStatus().isLoyaltySoftUpdateAppEnabled != true &&
            rewardsFeatureToggleUseCase.isRewardsFeatureEnabled
        ) {
            // Any result other than Success returns false early instead of throwing, so isEligible
            // is non-null once initialize finishes.
            when (val eligibilityResult = getRewardsEligibilityUseCase.getEligibilityRemotely()) {
                is RewardResult.Success -> eligibilityResult.data.also { eligibility ->
                    maybeTrackEligibilityResult(eligibility)
                }
                else -> return false
            }
        } else {
            return false
        }
        // Only the exact Eligible value counts; for example NonEligible.Active yields false here
        // even though it triggers the enrolled event.
        return eligibility == Eligibility.Eligible
    }

    /**
     * Returns null when no customer id is available, after reporting a non-fatal error; the caller
     * compares with false, so a missing user hides the step.
     */
    private fun isInviteAlreadyDone(): Boolean? {
        val customerId = userManager.userOrNull?.userDetails?.customerId
        return if (customerId != null) {
            getWayfareSettingsForCustomerId(customerId).isWayfareInviteDone()
        } else {
            errorLogger.report(
                this.TAG,
                IllegalStateException("Join rewards step failed due to illegal state - user id was null"),
                false
            )
            null
        }
    }

    private fun maybeTrackEligibilityResult(eligibility: Eligibility) {
        // Only NonEligible.Active fires REWARDS_ENROLLED; every other eligibility value is
        // ignored.
        when (eligibility) {
            is Eligibility.NonEligible.Active -> tracker.trackEvent(RewardsEventName.REWARDS_ENROLLED)
            else -> {
                // nothing to do here
            }
        }
    }

    override suspend fun initialize() {
        isEligible = isEligibleForRewards()
    }

    override fun navigateToStep() {
        navigatorById.navigateTo(R.id.nav_action_open_join_rewards_activity)
    }

    override fun shouldShow(): Boolean {
        val isEligibleForRewards = isEligible
        return if (isEligibleForRewards == null) {
            errorLogger.report(
                this.TAG,
                IllegalStateException("Join rewards step failed due to illegal state - Eligibility could not be verified."),
                false
            )
            false
        } else {
            // The user must be eligible and the invite must not be done. Because &&
            // short-circuits, the settings lookup and its possible error report run only for
            // eligible users, and a null invite result gives false.
            isEligibleForRewards && isInviteAlreadyDone() == false
        }
    }
}
