package au.com.welberia.customerapp.core.datamodels.application

import com.google.gson.annotations.SerializedName as b_2
import au.com.welberia.customerapp.core.domainmodels.application.FeatureStatus

data class DataRemoteFeatureStatus(
    @b_2("otp_enabled")
    override var isOTPEnabled: Boolean = true,
    @b_2("push_notification_enabled")
    override var isPushNotificationEnabled: Boolean = false,
    @b_2("app_store_rating_enabled")
    override var isReviewRequestsEnabled: Boolean = true,
    @b_2("terms_and_conditions_enabled")
    override var isTermsAndConditionsEnabled: Boolean = true,
    @b_2("appointment_booking_enabled")
    override var isAppointmentBookingEnabled: Boolean = false,
    @b_2("appointment_booking_virtual_enabled")
    override var isVirtualAppointmentBookingEnabled: Boolean? = false,
    @Transient
    override var isBottomBarEnabled: Boolean = true,
    @b_2("wayfare_program_enabled")
    override var isRewardEnabled: Boolean = false,
    @Transient
    override var isRewardNonEligible: Boolean = false,
    @Transient
    override var isRewardEnrolled: Boolean = false,
    @b_2("priority_assistance_enabled")
    override var isRewardPriorityAssistEnabled: Boolean = false,
    @b_2("branch_finder_enabled")
    override var isBranchFinderEnabled: Boolean = false,
    @b_2("okta_claim_enabled")
    override var isOktaClaimEnabled: Boolean = false,
    @b_2("account_deregistration_enabled")
    override var isAccountDeregistrationEnabled: Boolean = false,
    @b_2("user_feedback_enabled")
    override var isFeedbackEnabled: Boolean = false,
    @Transient
    override var isOutageOverrideEnabled: Boolean = false,
    @b_2("launchdarkly_outages_enabled")
    override var isLaunchdarklyOutageEnabled: Boolean = false,
    @Transient
    override var isRewardFutureFeature: Boolean = false,
    @b_2("pause_rewards_enabled")
    override var isRewardPauseFeature: Boolean = false,
    @b_2("earn_offers_enabled")
    override var isEarnOffersEnabled: Boolean = false,
    @b_2("gift_cards_and_points_enabled")
    override var isGiftCardsAndPointsEnabled: Boolean = false,
    @b_2("hail_alerts_enabled")
    override var isHailAlertsEnabled: Boolean? = false,
    @b_2("rewards_reconsent_enabled")
    override var isRewardsReconsentEnabled: Boolean? = false,
    @b_2("red_cross_redeem_enabled")
    override var isRedCrossRedeemEnabled: Boolean = false,
    @b_2("loyalty_soft_update_app_enabled")
    override var isLoyaltySoftUpdateAppEnabled: Boolean? = false,
    @b_2("claim_web_allocate_repairer_enabled")
    override var isClaimWebToNativeAllocateRepairerEnabled: Boolean? = false,
    @b_2("challenge_offers_enabled")
    override var isChallengeOffersEnabled: Boolean = false,
    @b_2("native_claims_lodge_enabled")
    override var isNativeClaimsLodgeEnabled: Boolean? = false,
    @b_2("fallback_prelogin_v1")
    override var isFallbackPreLoginV1Enabled: Boolean? = false,
    @b_2("new_ciam_sso_cookies_enabled")
    override var isNewCiamSsoCookiesEnabled: Boolean? = false,
    @b_2("okta_sign_in_for_ep_enabled")
    override var isOktaSignInForEpEnabled: Boolean? = false,

    override var isPaymentsSandboxEnabled: Boolean = false,
    @b_2("first_rescue_tracking_enabled")
    override var isFirstRescueTrackingEnabled: Boolean = false,
    @b_2("rewards_activity_statement_enabled")
    override var isRewardsActivityStatementEnabled: Boolean = false,
    @b_2("rewards_feedback_enabled")
    override var isRewardsFeedbackEnabled: Boolean = false,
    @b_2("more_tab_new_get_help_menu_enabled")
    override var isGetHelpMenuEnabled: Boolean? = false
): FeatureStatus
