/*
 * Ties each switch in the features layout to a mutable Boolean property of FeatureToggleViewModel
 * through a property reference. The property's getter supplies the switch's initial state, and its
 * setter receives every change. Nothing is batched: each flip is written at once. The restart
 * button asks the view model to relaunch, while exit only finishes the hosting activity.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.featuretoggle.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.reflect.KMutableProperty0

/**
 * The app settings' features tab: each switch shows and sets its local feature toggle; restart
 * relaunches the app so that every screen reads the toggles again, exit closes the settings.
 */
class FeatureToggleFragment : Fragment(R.layout.fragment_app_config_features) {
    private val viewModel: FeatureToggleViewModel by viewModel()
    private val binding by viewBinding(FeatureToggleFragmentBinding)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each line pairs a layout switch with a view model property. Adding a toggle needs a
        // switch in the layout binding and a var Boolean on the view model, since bindTo takes a
        // KMutableProperty0.
        with(binding) {
            appointmentOnlineVirtualSwitch.bindTo(viewModel::isVirtualAppointmentEnabled)
            appointmentsSwitch.bindTo(viewModel::isAppointmentEnabled)
            claimWebToNativeAllocateRepairerEnabledSwitch.bindTo(viewModel::isClaimWebToNativeAllocateRepairEnabled)
            enableAccountDeregistrationSwitch.bindTo(viewModel::isAccountDeregistrationEnabled)
            enableBranchFinderSwitch.bindTo(viewModel::isBranchFinderEnabled)
            enableFeedbackSwitch.bindTo(viewModel::isFeedbackEnable)
            enableOktaClaimSwitch.bindTo(viewModel::isOktaClaimEnabled)
            enableOutageOverrideSwitch.bindTo(viewModel::isOutageOverrideEnabled)
            enableRewardPriorityAssistSwitch.bindTo(viewModel::isRewardPriorityAssistEnabled)
            enableRewardsSwitch.bindTo(viewModel::isRewardEnabled)
            fallbackPreloginV1EnabledSwitch.bindTo(viewModel::isFallbackPreLoginV1Enabled)
            firstRescueTrackingEnabledSwitch.bindTo(viewModel::isFirstRescueTrackingEnabled)
            launchdarklyOutageEnabledSwitch.bindTo(viewModel::isLaunchdarklyOutageEnabled)
            loyaltyChallengeOffersFeatureSwitch.bindTo(viewModel::isChallengeOffersEnabled)
            loyaltyRedCrossRedeemFeatureSwitch.bindTo(viewModel::isRedCrossRedeemEnabled)
            loyaltySoftUpdateAppFeatureSwitch.bindTo(viewModel::isLoyaltySoftUpdateAppEnabled)
            nativeClaimsLodgeEnabledSwitch.bindTo(viewModel::isNativeClaimsLodgeEnabled)
            newCiamSsoCookieEnabledSwitch.bindTo(viewModel::isNewCiamSsoCookiesEnabled)
            newGetHelpMenuSwitch.bindTo(viewModel::isGetHelpMenuEnabled)
            oktaSignInForEpEnabledSwitch.bindTo(viewModel::isOktaSignInForEpEnabled)
            otpSwitch.bindTo(viewModel::isOtpEnabled)
            paymentsSandboxEnabledSwitch.bindTo(viewModel::isPaymentsSandboxEnabled)
            pushNotificationsSwitch.bindTo(viewModel::isPushEnabled)
            remoteToggleOverrideSwitch.bindTo(viewModel::isOverrideRemoteEnabled)
            rewardEarnOffersFeatureSwitch.bindTo(viewModel::isEarnOffersEnabled)
            rewardEnrolledSwitch.bindTo(viewModel::isRewardEnrolledEnabled)
            rewardFutureFeatureSwitch.bindTo(viewModel::isRewardFutureFeatureEnabled)
            rewardGiftCardsPointsFeatureSwitch.bindTo(viewModel::isGiftCardsPointsEnabled)
            rewardNoneligibleSwitch.bindTo(viewModel::isRewardNonEligibleEnabled)
            rewardPauseResumeFeatureSwitch.bindTo(viewModel::isPauseRewardsFeatureEnabled)
            rewardsActivityStatementFeatureSwitch.bindTo(viewModel::isRewardsActivityStatementEnabled)
            rewardsFeedbackFeatureSwitch.bindTo(viewModel::isRewardsFeedbackEnabled)
            rewardsHailAlertsFeatureSwitch.bindTo(viewModel::isHailAlertsEnabled)
            rewardReconsentFeatureSwitch.bindTo(viewModel::isRewardsReconsentEnabled)
            termsAndConditionsSwitch.bindTo(viewModel::isTermsAndConditionsEnabled)
            restartButton.setOnClickListener { viewModel.restartApp() }
            // Finishing the activity does not call restartApp; toggles already written stay
            // written.
            exitButton.setOnClickListener { requireActivity().finish() }
        }
    }

    /**
     * The stored value is read and applied before the listener is attached, so setting isChecked
     * here cannot call the setter. Attaching the listener first could write each value back on
     * every view creation.
     */
    private fun SwitchCompat.bindTo(toggle: KMutableProperty0<Boolean>) {
        isChecked = toggle.get()
        // This listener also fires when isChecked is changed in code, so any later code that sets
        // a switch writes through to the view model as well.
        setOnCheckedChangeListener { _, checked -> toggle.set(checked) }
    }
}
