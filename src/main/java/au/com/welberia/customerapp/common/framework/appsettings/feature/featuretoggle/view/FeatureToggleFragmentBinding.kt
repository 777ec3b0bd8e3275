/*
 * Turns the inflated feature toggle layout into its generated binding object. One call to invoke
 * looks up every required child view by its id, in id order, and types each lookup by the variable
 * it is assigned to. It stops at the first id that has no matching view by throwing through
 * missingId. Only when every lookup has succeeded does it pass the root and the switches and
 * buttons, in a fixed positional order, to the binding constructor. The object holds no state, so
 * one instance can serve any number of calls.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.featuretoggle.view

import android.view.View

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout

import au.com.welberia.android.components.button.HeroPrimaryButton
import au.com.welberia.android.components.theme.AppDivider
import au.com.welberia.android.components.typography.BodyTextView
import au.com.welberia.android.components.typography.Title1TextView
import au.com.welberia.android.components.typography.Title2TextView
import au.com.welberia.customerapp.databinding.FragmentAppConfigFeaturesBinding

import nz.co.state.R

import androidx.viewbinding.ViewBindings

// Binds the feature toggle screen; fails with the name of the first required view that is missing.
internal object FeatureToggleFragmentBinding : Function1<View, FragmentAppConfigFeaturesBinding> {
    /**
     * Expects the root of the inflated screen layout, not one of its children. The lookups search
     * below this view, so passing a nested view would make ids outside it count as missing. As a
     * Function1, the object can be handed wherever a (View) -> FragmentAppConfigFeaturesBinding is
     * expected. Each call repeats all the lookups and builds a fresh binding, and nothing is
     * cached between calls.
     */
    override fun invoke(view: View): FragmentAppConfigFeaturesBinding {
        // The cast runs before any lookup, so a root of another class fails with
        // ClassCastException, not with the missing-view message. This object is passed as rootView
        // to the binding, while the lookups below keep using the plain View parameter.
        val rootView = view as ConstraintLayout
        // Only the first lookup goes through this local. Every later lookup names its R.id
        // constant twice, once for the search and once for the error message, and the two must
        // stay the same id or the message would name the wrong view.
        val id = R.id.appointment_online_virtual_switch
        // findChildViewById returns null when no view under the root has the id, and that sends
        // control into the run block. Its type argument is inferred from the declared type,
        // SwitchCompat here. A view that has the id but another class therefore fails with
        // ClassCastException at this assignment instead of the missing-id error.
        val appointmentOnlineVirtualSwitch: SwitchCompat = ViewBindings.findChildViewById(view, id) ?: run {
            // Because missingId returns Nothing, the run block never yields a value and the elvis
            // result is typed as a non-null SwitchCompat. getResourceName gives the full
            // package:type/entry form, so a missing switch produces a message ending in
            // :id/appointment_online_virtual_switch.
            missingId(view.resources.getResourceName(id))
        }
        // Every text lookup is as strict as a switch lookup: a layout without this BodyTextView
        // stops invoke here, before any later view is checked.
        val appointmentOnlineVirtualText: BodyTextView = ViewBindings.findChildViewById(view, R.id.appointment_online_virtual_text) ?: run {
            missingId(view.resources.getResourceName(R.id.appointment_online_virtual_text))
        }
        val appointmentsSwitch: SwitchCompat = ViewBindings.findChildViewById(view, R.id.appointments_switch) ?: run {
            missingId(view.resources.getResourceName(R.id.appointments_switch))
        }
        val appointmentsText: BodyTextView = ViewBindings.findChildViewById(view, R.id.appointments_text) ?: run {
            missingId(view.resources.getResourceName(R.id.appointments_text))
        }
        // The lookup is split over lines only for width, and the contract is the same as for the
        // one-line lookups. When editing, keep the id identical in both places.
        val claimWebToNativeAllocateRepairerEnabledSwitch: SwitchCompat =
            ViewBindings.findChildViewById(view, R.id.claim_web_to_native_allocate_repairer_enabled_switch) ?: run {
                missingId(view.resources.getResourceName(R.id.claim_web_to_native_allocate_repairer_enabled_switch))
            }
        // The local name drops the word Enabled that the id carries, so search by the id, not the
        // name, when tracing this view in the layout.
        val claimWebToNativeAllocateRepairerSwitchText: BodyTextView =
            ViewBindings.findChildViewById(view, R.id.claim_web_to_native_allocate_repairer_enabled_switch_text) ?: run {
                missingId(view.resources.getResourceName(R.id.claim_web_to_native_allocate_repairer_enabled_switch_text))
            }
        // AppDivider lookups follow the same rule as the switches: the divider is required, and a
        // view with this id but of another class fails the inferred cast.
        val divider1: AppDivider = ViewBindings.findChildViewById(view, R.id.divider1) ?: run {
            missingId(view.resources.getResourceName(R.id.divider1))
        }
        val enableAccountDeregistrationSwitch: SwitchCompat = ViewBindings.findChildViewById(view, R.id.enable_account_deregistration_switch) ?: run {
            missingId(view.resources.getResourceName(R.id.enable_account_deregistration_switch))
        }
        val enableAccountDeregistrationText: BodyTextView = ViewBindings.findChildViewById(view, R.id.enable_account_deregistration_text) ?: run {
            missingId(view.resources.getResourceName(R.id.enable_account_deregistration_text))
        }
        val enableBranchFinderSwitch: SwitchCompat = ViewBindings.findChildViewById(view, R.id.enable_branch_finder_switch) ?: run {
            missingId(view.resources.getResourceName(R.id.enable_branch_finder_switch))
        }
        val enableBranchFinderText: BodyTextView = ViewBindings.findChildViewById(view, R.id.enable_branch_finder_text) ?: run {
            missingId(view.resources.getResourceName(R.id.enable_branch_finder_text))
        }
        // Lookups run in alphabetical order of their ids, not in text-and-switch pairs. This text
        // sits with the other enable_ ids, while the similarly named
        // reward_earn_offers_feature_switch is found much later. If two views are missing, say
        // otp_switch and title_text, the message names otp_switch because it comes first in this
        // order.
        val enableEarnOffersFeatureText: BodyTextView = ViewBindings.findChildViewById(view, R.id.enable_earn_offers_feature_text) ?: run {
            missingId(view.resources.getResourceName(R.id.enable_earn_offers_feature_text))
        }
        val enableFeedbackSwitch: SwitchCompat = ViewBindings.findChildViewById(view, R.id.enable_feedback_switch) ?: run {
            missingId(view.resources.getResourceName(R.id.enable_feedback_switch))
        }
        val enableFeedbackText: BodyTextView = ViewBindings.findChildViewById(view, R.id.enable_feedback_text) ?: run {
            missingId(view.resources.getResourceName(R.id.enable_feedback_text))
        }
        val enableGiftCardsPointsFeatureText: BodyTextView = ViewBindings.findChildViewById(view, R.id.enable_gift_cards_points_feature_text) ?: run {
            missingId(view.resources.getResourceName(R.id.enable_gift_cards_points_feature_text))
        }
        val enableHailAlertsFeatureText: BodyTextView = ViewBindings.findChildViewById(view, R.id.enable_hail_alerts_feature_text) ?: run {
            missingId(view.resources.getResourceName(R.id.enable_hail_alerts_feature_text))
        }
        val enableOktaClaimSwitch: SwitchCompat = ViewBindings.findChildViewById(view, R.id.enable_okta_claim_switch) ?: run {
            missingId(view.resources.getResourceName(R.id.enable_okta_claim_switch))
        }
        val enableOktaClaimText: BodyTextView = ViewBindings.findChildViewById(view, R.id.enable_okta_claim_text) ?: run {
            missingId(view.resources.getResourceName(R.id.enable_okta_claim_text))
        }
        val enableOutageOverrideSwitch: SwitchCompat = ViewBindings.findChildViewById(view, R.id.enable_outage_override_switch) ?: run {
            missingId(view.resources.getResourceName(R.id.enable_outage_override_switch))
        }
        val enableOutageOverrideText: BodyTextView = ViewBindings.findChildViewById(view, R.id.enable_outage_override_text) ?: run {
            missingId(view.resources.getResourceName(R.id.enable_outage_override_text))
        }
        val enableRewardFutureFeatureText: BodyTextView = ViewBindings.findChildViewById(view, R.id.enable_reward_future_feature_text) ?: run {
            missingId(view.resources.getResourceName(R.id.enable_reward_future_feature_text))
        }
        val enableRewardPauseResumeFeatureText: BodyTextView =
            ViewBindings.findChildViewById(view, R.id.enable_reward_pause_resume_feature_text) ?: run {
                missingId(view.resources.getResourceName(R.id.enable_reward_pause_resume_feature_text))
            }
        val enableRewardPriorityAssistSwitch: SwitchCompat = ViewBindings.findChildViewById(view, R.id.enable_reward_priority_assist_switch) ?: run {
            missingId(view.resources.getResourceName(R.id.enable_reward_priority_assist_switch))
        }
        val enableRewardPriorityAssistText: BodyTextView = ViewBindings.findChildViewById(view, R.id.enable_reward_priority_assist_text) ?: run {
            missingId(view.resources.getResourceName(R.id.enable_reward_priority_assist_text))
        }
        val enableRewardWiremockText: BodyTextView = ViewBindings.findChildViewById(view, R.id.enable_reward_wiremock_text) ?: run {
            missingId(view.resources.getResourceName(R.id.enable_reward_wiremock_text))
        }
        val enableRewardsReconsentFeatureText: BodyTextView = ViewBindings.findChildViewById(view, R.id.enable_rewards_reconsent_feature_text) ?: run {
            missingId(view.resources.getResourceName(R.id.enable_rewards_reconsent_feature_text))
        }
        val enableRewardsSwitch: SwitchCompat = ViewBindings.findChildViewById(view, R.id.enable_rewards_switch) ?: run {
            missingId(view.resources.getResourceName(R.id.enable_rewards_switch))
        }
        val enableRewardsText: BodyTextView = ViewBindings.findChildViewById(view, R.id.enable_rewards_text) ?: run {
            missingId(view.resources.getResourceName(R.id.enable_rewards_text))
        }
        // The three HeroPrimaryButton lookups (exit, reset and restart) sit at their id positions
        // among the switches, and the buttons go into the constructor at the matching positions.
        val exitButton: HeroPrimaryButton = ViewBindings.findChildViewById(view, R.id.exit_button) ?: run {
            missingId(view.resources.getResourceName(R.id.exit_button))
        }
        val fallbackPreloginV1EnabledSwitch: SwitchCompat = ViewBindings.findChildViewById(view, R.id.fallback_prelogin_v1_enabled_switch) ?: run {
            missingId(view.resources.getResourceName(R.id.fallback_prelogin_v1_enabled_switch))
        }
        // The id ends in _enabled_switch_text while the local is fallbackPreloginV1SwitchText;
        // firstRescueTrackingSwitchText and nativeClaimsLodgeSwitchText below follow the same
        // pattern.
        val fallbackPreloginV1SwitchText: BodyTextView = ViewBindings.findChildViewById(view, R.id.fallback_prelogin_v1_enabled_switch_text) ?: run {
            missingId(view.resources.getResourceName(R.id.fallback_prelogin_v1_enabled_switch_text))
        }
        val firstRescueTrackingEnabledSwitch: SwitchCompat =
            ViewBindings.findChildViewById(view, R.id.first_rescue_tracking_enabled_switch) ?: run {
                missingId(view.resources.getResourceName(R.id.first_rescue_tracking_enabled_switch))
            }
        val firstRescueTrackingSwitchText: BodyTextView =
            ViewBindings.findChildViewById(view, R.id.first_rescue_tracking_enabled_switch_text) ?: run {
                missingId(view.resources.getResourceName(R.id.first_rescue_tracking_enabled_switch_text))
            }
        // If the layout gave info_text a subclass of BodyTextView, the cast would still pass; any
        // other class fails.
        val infoText: BodyTextView = ViewBindings.findChildViewById(view, R.id.info_text) ?: run {
            missingId(view.resources.getResourceName(R.id.info_text))
        }
        val launchdarklyOutageEnabledSwitch: SwitchCompat = ViewBindings.findChildViewById(view, R.id.launchdarkly_outage_enabled_switch) ?: run {
            missingId(view.resources.getResourceName(R.id.launchdarkly_outage_enabled_switch))
        }
        val launchdarklyOutageEnabledText: BodyTextView = ViewBindings.findChildViewById(view, R.id.launchdarkly_outage_enabled_text) ?: run {
            missingId(view.resources.getResourceName(R.id.launchdarkly_outage_enabled_text))
        }
        // The headings use two title types: Title2TextView for the local, native payments and
        // rewards headings, and Title1TextView for the screen title. The declared type decides the
        // cast, so changing a heading's class in the layout needs the matching type here.
        val localToggleText: Title2TextView = ViewBindings.findChildViewById(view, R.id.local_toggle_text) ?: run {
            missingId(view.resources.getResourceName(R.id.local_toggle_text))
        }
        val loyaltyChallengeOffersFeatureSwitch: SwitchCompat = ViewBindings.findChildViewById(view, R.id.loyalty_challenge_offers_feature_switch) ?: run {
            missingId(view.resources.getResourceName(R.id.loyalty_challenge_offers_feature_switch))
        }
        val loyaltyChallengeOffersFeatureSwitchText: BodyTextView =
            ViewBindings.findChildViewById(view, R.id.loyalty_challenge_offers_feature_switch_text) ?: run {
                missingId(view.resources.getResourceName(R.id.loyalty_challenge_offers_feature_switch_text))
            }
        val loyaltyRedCrossRedeemFeatureSwitch: SwitchCompat =
            ViewBindings.findChildViewById(view, R.id.loyalty_red_cross_redeem_feature_switch) ?: run {
                missingId(view.resources.getResourceName(R.id.loyalty_red_cross_redeem_feature_switch))
            }
        val loyaltyRedCrossRedeemFeatureSwitchText: BodyTextView =
            ViewBindings.findChildViewById(view, R.id.loyalty_red_cross_redeem_feature_switch_text) ?: run {
                missingId(view.resources.getResourceName(R.id.loyalty_red_cross_redeem_feature_switch_text))
            }
        val loyaltySoftUpdateAppFeatureSwitch: SwitchCompat =
            ViewBindings.findChildViewById(view, R.id.loyalty_soft_update_app_feature_switch) ?: run {
                missingId(view.resources.getResourceName(R.id.loyalty_soft_update_app_feature_switch))
            }
        val loyaltySoftUpdateAppFeatureSwitchText: BodyTextView =
            ViewBindings.findChildViewById(view, R.id.loyalty_soft_update_app_feature_switch_text) ?: run {
                missingId(view.resources.getResourceName(R.id.loyalty_soft_update_app_feature_switch_text))
            }
        val nativeClaimsLodgeEnabledSwitch: SwitchCompat =
            ViewBindings.findChildViewById(view, R.id.native_claims_lodge_enabled_switch) ?: run {
                missingId(view.resources.getResourceName(R.id.native_claims_lodge_enabled_switch))
            }
        val nativeClaimsLodgeSwitchText: BodyTextView = ViewBindings.findChildViewById(view, R.id.native_claims_lodge_enabled_switch_text) ?: run {
            missingId(view.resources.getResourceName(R.id.native_claims_lodge_enabled_switch_text))
        }
        val nativePaymentsDivider: AppDivider = ViewBindings.findChildViewById(view, R.id.native_payments_divider) ?: run {
            missingId(view.resources.getResourceName(R.id.native_payments_divider))
        }
        val nativePaymentsToggleText: Title2TextView = ViewBindings.findChildViewById(view, R.id.native_payments_toggle_text) ?: run {
            missingId(view.resources.getResourceName(R.id.native_payments_toggle_text))
        }
        val newCiamSsoCookieEnabledSwitch: SwitchCompat =
            ViewBindings.findChildViewById(view, R.id.new_ciam_sso_cookie_enabled_switch) ?: run {
                missingId(view.resources.getResourceName(R.id.new_ciam_sso_cookie_enabled_switch))
            }
        val newCiamSsoCookieEnabledSwitchText: BodyTextView =
            ViewBindings.findChildViewById(view, R.id.new_ciam_sso_cookie_enabled_switch_text) ?: run {
                missingId(view.resources.getResourceName(R.id.new_ciam_sso_cookie_enabled_switch_text))
            }
        val newGetHelpMenuSwitch: SwitchCompat = ViewBindings.findChildViewById(view, R.id.new_get_help_menu_switch) ?: run {
            missingId(view.resources.getResourceName(R.id.new_get_help_menu_switch))
        }
        val newGetHelpMenuText: BodyTextView = ViewBindings.findChildViewById(view, R.id.new_get_help_menu_text) ?: run {
            missingId(view.resources.getResourceName(R.id.new_get_help_menu_text))
        }
        val oktaSignInForEpEnabledSwitch: SwitchCompat =
            ViewBindings.findChildViewById(view, R.id.okta_sign_in_for_ep_enabled_switch) ?: run {
                missingId(view.resources.getResourceName(R.id.okta_sign_in_for_ep_enabled_switch))
            }
        val oktaSignInForEpEnabledSwitchText: BodyTextView =
            ViewBindings.findChildViewById(view, R.id.okta_sign_in_for_ep_enabled_switch_text) ?: run {
                missingId(view.resources.getResourceName(R.id.okta_sign_in_for_ep_enabled_switch_text))
            }
        val otpEnabledText: BodyTextView = ViewBindings.findChildViewById(view, R.id.otp_enabled_text) ?: run {
            missingId(view.resources.getResourceName(R.id.otp_enabled_text))
        }
        // otp_enabled_text sorts before otp_switch, so this text is looked up before its switch,
        // unlike most pairs.
        val otpSwitch: SwitchCompat = ViewBindings.findChildViewById(view, R.id.otp_switch) ?: run {
            missingId(view.resources.getResourceName(R.id.otp_switch))
        }
        val overrideText: BodyTextView = ViewBindings.findChildViewById(view, R.id.override_text) ?: run {
            missingId(view.resources.getResourceName(R.id.override_text))
        }
        val paymentsSandboxEnabledSwitch: SwitchCompat =
            ViewBindings.findChildViewById(view, R.id.payments_sandbox_enabled_switch) ?: run {
                missingId(view.resources.getResourceName(R.id.payments_sandbox_enabled_switch))
            }
        val paymentsSandboxEnabledSwitchText: BodyTextView =
            ViewBindings.findChildViewById(view, R.id.payments_sandbox_enabled_switch_text) ?: run {
                missingId(view.resources.getResourceName(R.id.payments_sandbox_enabled_switch_text))
            }
        val pushNotificationsSwitch: SwitchCompat = ViewBindings.findChildViewById(view, R.id.push_notifications_switch) ?: run {
            missingId(view.resources.getResourceName(R.id.push_notifications_switch))
        }
        val pushNotificationsText: BodyTextView = ViewBindings.findChildViewById(view, R.id.push_notifications_text) ?: run {
            missingId(view.resources.getResourceName(R.id.push_notifications_text))
        }
        val remoteToggleOverrideSwitch: SwitchCompat = ViewBindings.findChildViewById(view, R.id.remote_toggle_override_switch) ?: run {
            missingId(view.resources.getResourceName(R.id.remote_toggle_override_switch))
        }
        val resetButton: HeroPrimaryButton = ViewBindings.findChildViewById(view, R.id.reset_button) ?: run {
            missingId(view.resources.getResourceName(R.id.reset_button))
        }
        val restartButton: HeroPrimaryButton = ViewBindings.findChildViewById(view, R.id.restart_button) ?: run {
            missingId(view.resources.getResourceName(R.id.restart_button))
        }
        // This switch is found here rather than next to enable_earn_offers_feature_text. All
        // reward_ ids are checked before any rewards_ id, because the underscore sorts before the
        // letter s.
        val rewardEarnOffersFeatureSwitch: SwitchCompat = ViewBindings.findChildViewById(view, R.id.reward_earn_offers_feature_switch) ?: run {
            missingId(view.resources.getResourceName(R.id.reward_earn_offers_feature_switch))
        }
        val rewardEnrolledSwitch: SwitchCompat = ViewBindings.findChildViewById(view, R.id.reward_enrolled_switch) ?: run {
            missingId(view.resources.getResourceName(R.id.reward_enrolled_switch))
        }
        val rewardEnrolledText: BodyTextView = ViewBindings.findChildViewById(view, R.id.reward_enrolled_text) ?: run {
            missingId(view.resources.getResourceName(R.id.reward_enrolled_text))
        }
        val rewardFutureFeatureSwitch: SwitchCompat = ViewBindings.findChildViewById(view, R.id.reward_future_feature_switch) ?: run {
            missingId(view.resources.getResourceName(R.id.reward_future_feature_switch))
        }
        val rewardGiftCardsPointsFeatureSwitch: SwitchCompat =
            ViewBindings.findChildViewById(view, R.id.reward_gift_cards_points_feature_switch) ?: run {
                missingId(view.resources.getResourceName(R.id.reward_gift_cards_points_feature_switch))
            }
        val rewardNoneligibleSwitch: SwitchCompat = ViewBindings.findChildViewById(view, R.id.reward_noneligible_switch) ?: run {
            missingId(view.resources.getResourceName(R.id.reward_noneligible_switch))
        }
        val rewardNoneligibleText: BodyTextView = ViewBindings.findChildViewById(view, R.id.reward_noneligible_text) ?: run {
            missingId(view.resources.getResourceName(R.id.reward_noneligible_text))
        }
        val rewardPauseResumeFeatureSwitch: SwitchCompat =
            ViewBindings.findChildViewById(view, R.id.reward_pause_resume_feature_switch) ?: run {
                missingId(view.resources.getResourceName(R.id.reward_pause_resume_feature_switch))
            }
        val rewardWiremockSwitch: SwitchCompat = ViewBindings.findChildViewById(view, R.id.reward_wiremock_switch) ?: run {
            missingId(view.resources.getResourceName(R.id.reward_wiremock_switch))
        }
        val rewardsActivityStatementFeatureSwitch: SwitchCompat =
            ViewBindings.findChildViewById(view, R.id.rewards_activity_statement_feature_switch) ?: run {
                missingId(view.resources.getResourceName(R.id.rewards_activity_statement_feature_switch))
            }
        val rewardsActivityStatementFeatureSwitchText: BodyTextView =
            ViewBindings.findChildViewById(view, R.id.rewards_activity_statement_feature_switch_text) ?: run {
                missingId(view.resources.getResourceName(R.id.rewards_activity_statement_feature_switch_text))
            }
        val rewardsDivider: AppDivider = ViewBindings.findChildViewById(view, R.id.rewards_divider) ?: run {
            missingId(view.resources.getResourceName(R.id.rewards_divider))
        }
        val rewardsFeedbackFeatureSwitch: SwitchCompat =
            ViewBindings.findChildViewById(view, R.id.rewards_feedback_feature_switch) ?: run {
                missingId(view.resources.getResourceName(R.id.rewards_feedback_feature_switch))
            }
        val rewardsFeedbackFeatureSwitchText: BodyTextView =
            ViewBindings.findChildViewById(view, R.id.rewards_feedback_feature_switch_text) ?: run {
                missingId(view.resources.getResourceName(R.id.rewards_feedback_feature_switch_text))
            }
        val rewardsHailAlertsFeatureSwitch: SwitchCompat =
            ViewBindings.findChildViewById(view, R.id.rewards_hail_alerts_feature_switch) ?: run {
                missingId(view.resources.getResourceName(R.id.rewards_hail_alerts_feature_switch))
            }
        // The local is named rewardReconsentFeatureSwitch but the id is
        // rewards_reconsent_feature_switch. It is placed by its id, between
        // rewards_hail_alerts_feature_switch and rewards_toggle_text.
        val rewardReconsentFeatureSwitch: SwitchCompat =
            ViewBindings.findChildViewById(view, R.id.rewards_reconsent_feature_switch) ?: run {
                missingId(view.resources.getResourceName(R.id.rewards_reconsent_feature_switch))
            }
        val rewardsToggleText: Title2TextView =
            ViewBindings.findChildViewById(view, R.id.rewards_toggle_text) ?: run {
                missingId(view.resources.getResourceName(R.id.rewards_toggle_text))
            }
        val termsAndConditionsSwitch: SwitchCompat = ViewBindings.findChildViewById(view, R.id.terms_and_conditions_switch) ?: run {
            missingId(view.resources.getResourceName(R.id.terms_and_conditions_switch))
        }
        val termsAndConditionsText: BodyTextView =
            ViewBindings.findChildViewById(view, R.id.terms_and_conditions_text) ?: run {
                missingId(view.resources.getResourceName(R.id.terms_and_conditions_text))
            }
        // This is the last lookup in id order. Once it returns, every local above is non-null and
        // the binding can be built without further checks.
        val titleText: Title1TextView = ViewBindings.findChildViewById(view, R.id.title_text) ?: run {
            missingId(view.resources.getResourceName(R.id.title_text))
        }
        // Arguments are positional and many share the type SwitchCompat, so two swapped switches
        // still compile yet bind each field to the wrong view. The list keeps the id order of the
        // lookups, starting with rootView. A new switch must go into the same position here, in
        // the lookups and in the constructor's parameters.
        return FragmentAppConfigFeaturesBinding(
            rootView,
            appointmentOnlineVirtualSwitch,
            appointmentsSwitch,
            claimWebToNativeAllocateRepairerEnabledSwitch,
            enableAccountDeregistrationSwitch,
            enableBranchFinderSwitch,
            enableFeedbackSwitch,
            enableOktaClaimSwitch,
            enableOutageOverrideSwitch,
            enableRewardPriorityAssistSwitch,
            enableRewardsSwitch,
            exitButton, fallbackPreloginV1EnabledSwitch,
            firstRescueTrackingEnabledSwitch,
            launchdarklyOutageEnabledSwitch,
            loyaltyChallengeOffersFeatureSwitch,
            loyaltyRedCrossRedeemFeatureSwitch,
            loyaltySoftUpdateAppFeatureSwitch,
            nativeClaimsLodgeEnabledSwitch,
            newCiamSsoCookieEnabledSwitch,
            newGetHelpMenuSwitch,
            oktaSignInForEpEnabledSwitch,
            otpSwitch,
            paymentsSandboxEnabledSwitch,
            pushNotificationsSwitch,
            remoteToggleOverrideSwitch, resetButton,
            restartButton, rewardEarnOffersFeatureSwitch,
            rewardEnrolledSwitch,
            rewardFutureFeatureSwitch,
            rewardGiftCardsPointsFeatureSwitch,
            rewardNoneligibleSwitch,
            rewardPauseResumeFeatureSwitch,
            rewardWiremockSwitch,
            rewardsActivityStatementFeatureSwitch,
            rewardsFeedbackFeatureSwitch,
            rewardsHailAlertsFeatureSwitch,
            rewardReconsentFeatureSwitch,
            termsAndConditionsSwitch
        )
    }

    /**
     * Throws NullPointerException carrying the resource name, and the Nothing return type lets
     * every elvis branch above stand in for a non-null view. Callers of invoke never get a partial
     * binding, because the exception escapes before the constructor runs.
     */
    private fun missingId(resourceName: String): Nothing =
        throw NullPointerException("Missing required view with ID: $resourceName")
}
