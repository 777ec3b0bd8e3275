/*
 * Decides which onboarding messages to show from completion flags stored in AppSettings, and
 * records when onboarding finishes. onBoardingMessages tests three states in a fixed order:
 * upgrade from the old app, then new user, then new feature. It returns the matching list, or null
 * when none applies. setOnBoardingCompleted sets the same isOnboardingComplete flag that the
 * private checks and isOnboardingComplete read.
 */
package au.com.welberia.customerapp.feature.onboarding.common.data

import au.com.welberia.customerapp.model.OnboardingMessage
import au.com.welberia.customerapp.service.shareprefrences.AppSettings
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import nz.co.state.R
import org.koin.core.component.KoinComponent

class OnBoardingRepository(private val appSettings: AppSettings) : KoinComponent {

    /**
     * Existing-user messages. All three are flagged for the upgrade flow, and only the third
     * carries a featureIntroducedIn version, so the new-feature flow yields just that one.
     */
    private fun getAllOnBoardingMessages(): List<OnboardingMessage> {
        return listOf(
                OnboardingMessage(
                    R.string.exiting_user_onboarding_message_1_title,
                    R.string.exiting_user_onboarding_message_1_text,
                    R.raw.animation_onboarding_existing_user_1,
                    includeInAppUpgradeOnBoarding = true),
                OnboardingMessage(
                    R.string.exiting_user_onboarding_message_2_title,
                    R.string.exiting_user_onboarding_message_2_text,
                    R.raw.animation_onboarding_existing_user_2,
                    includeInAppUpgradeOnBoarding = true),
                OnboardingMessage(
                    R.string.exiting_user_onboarding_message_3_title,
                    R.string.exiting_user_onboarding_message_3_text,
                    R.raw.animation_onboarding_existing_user_3,
                    featureIntroducedIn = "5.5.0",
                    includeInAppUpgradeOnBoarding = true)
        )
    }

    /**
     * New-user messages, each excluded from the upgrade flow and carrying its own view and event
     * names for tracking.
     */
    private fun getNewUserOnboardingMessages(): List<OnboardingMessage> {
        return listOf(
                OnboardingMessage(
                    R.string.new_user_onboarding_message_1_title,
                    R.string.new_user_onboarding_message_1_text,
                    R.raw.animation_onboarding_step_1,
                    includeInAppUpgradeOnBoarding = false,
                    trackViewName = ViewName.ONBOARDING_FIRST_TIME_POLICIES,
                    primaryActionEventName = EventName.ONBOARDING_NEXT_POLICIES,
                    closeEventName = EventName.ONBOARDING_CLOSE_POLICIES),
                OnboardingMessage(
                    R.string.new_user_onboarding_message_2_title,
                    R.string.new_user_onboarding_message_2_text,
                    R.raw.animation_onboarding_step_2,
                    includeInAppUpgradeOnBoarding = false,
                    trackViewName = ViewName.ONBOARDING_FIRST_TIME_PAYMENTS,
                    primaryActionEventName = EventName.ONBOARDING_NEXT_PAYMENTS,
                    closeEventName = EventName.ONBOARDING_CLOSE_PAYMENTS),
                OnboardingMessage(
                    R.string.new_user_onboarding_message_3_title,
                    R.string.new_user_onboarding_message_3_text,
                    R.raw.animation_onboarding_step_3,
                    includeInAppUpgradeOnBoarding = false,
                    trackViewName = ViewName.ONBOARDING_FIRST_TIME_CLAIMS,
                    primaryActionEventName = EventName.ONBOARDING_GET_STARTED_CLAIMS,
                    closeEventName = EventName.ONBOARDING_CLOSE_CLAIMS)
        )
    }

    /**
     * True only when first-time onboarding is done but the feature onboarding flag is still false.
     */
    private fun onboardingNewFeature(): Boolean {
        return !appSettings.isFeatureOnBoardingCompleted && appSettings.isOnboardingComplete
    }

    private fun onboardingNewUser(): Boolean {
        return !appSettings.isOnboardingComplete
    }

    /**
     * Upgrade case: the old app's onboarding was completed but this app's was not. Any state that
     * passes this also passes onboardingNewUser.
     */
    private fun onboardingUpgrade(): Boolean {
        return appSettings.isOldAppOnboardingComplete() &&
                !appSettings.isOnboardingComplete
    }

    val onBoardingMessages: List<OnboardingMessage>?
        get() {
            // Order matters: an upgrading user also satisfies onboardingNewUser, so putting the
            // new-user branch first would give them the new-user messages. Example: old done and
            // new not done gives three existing-user messages. Neither done gives three new-user
            // messages. New done and feature not done gives only the 5.5.0 message. Anything else
            // gives null.
            return when {
                onboardingUpgrade() -> getAllOnBoardingMessages().filter { it.includeInAppUpgradeOnBoarding }
                onboardingNewUser() -> getNewUserOnboardingMessages()
                onboardingNewFeature() -> getAllOnBoardingMessages().filter { it.featureIntroducedIn != null }
                else -> null
            }
        }

    val lastVersionOnBoardingShown: String?
        get() = appSettings.getFeatureOnBoardingLastVersion()

    /**
     * Needs isOnboardingComplete plus either the old-app onboarding or the feature onboarding
     * flag. With isOnboardingComplete true but both of the others false, this reads false.
     */
    val isOnboardingComplete: Boolean
        get() = (appSettings.isOldAppOnboardingComplete() && appSettings.isOnboardingComplete
                || appSettings.isFeatureOnBoardingCompleted && appSettings.isOnboardingComplete)

    /**
     * Sets only isOnboardingComplete and leaves isFeatureOnBoardingCompleted as it was. A null
     * version leaves the stored last-shown version unchanged.
     */
    fun setOnBoardingCompleted(onBoardingShownAppVersion: String?) {
        appSettings.isOnboardingComplete = true
        if (onBoardingShownAppVersion != null)
            appSettings.setFeatureOnBoardingLastVersion(onBoardingShownAppVersion)
    }
}
