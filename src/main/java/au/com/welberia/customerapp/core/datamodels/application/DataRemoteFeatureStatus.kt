/*
 * Holds the app's feature switches as read from a remote JSON payload and exposes them through the
 * FeatureStatus interface. Gson fills the annotated properties from the snake_case keys. Each
 * property starts from its constructor default. So a payload such as {"otp_enabled": false} turns
 * only the OTP switch off and leaves the other switches at their defaults. The properties are
 * mutable, so code holding an instance can change any switch after parsing.
 */
package au.com.welberia.customerapp.core.datamodels.application

import com.google.gson.annotations.SerializedName
import au.com.welberia.customerapp.core.domainmodels.application.FeatureStatus

data class DataRemoteFeatureStatus(
    @SerializedName("otp_enabled")
    override var isOTPEnabled: Boolean = true,
    @SerializedName("push_notification_enabled")
    override var isPushNotificationEnabled: Boolean = false,
    @SerializedName("app_store_rating_enabled")
    override var isReviewRequestsEnabled: Boolean = true,
    @SerializedName("terms_and_conditions_enabled")
    override var isTermsAndConditionsEnabled: Boolean = true,
    @SerializedName("appointment_booking_enabled")
    override var isAppointmentBookingEnabled: Boolean = false,
    @SerializedName("appointment_booking_virtual_enabled")
    override var isVirtualAppointmentBookingEnabled: Boolean? = false,
    @Transient
    override var isBottomBarEnabled: Boolean = true,
    @SerializedName("wayfare_program_enabled")
    override var isRewardEnabled: Boolean = false,
    @Transient
    override var isRewardNonEligible: Boolean = false,
    @Transient
    override var isRewardEnrolled: Boolean = false,
    @SerializedName("priority_assistance_enabled")
    override var isRewardPriorityAssistEnabled: Boolean = false,
    @SerializedName("branch_finder_enabled")
    override var isBranchFinderEnabled: Boolean = false,
    @SerializedName("okta_claim_enabled")
    override var isOktaClaimEnabled: Boolean = false,
    @SerializedName("account_deregistration_enabled")
    override var isAccountDeregistrationEnabled: Boolean = false,
    @SerializedName("user_feedback_enabled")
    override var isFeedbackEnabled: Boolean = false,
    @Transient
    override var isOutageOverrideEnabled: Boolean = false,
    @SerializedName("launchdarkly_outages_enabled")
    override var isLaunchdarklyOutageEnabled: Boolean = false,
    @Transient
    override var isRewardFutureFeature: Boolean = false,
    @SerializedName("pause_rewards_enabled")
    override var isRewardPauseFeature: Boolean = false,
    @SerializedName("earn_offers_enabled")
    override var isEarnOffersEnabled: Boolean = false,
    @SerializedName("gift_cards_and_points_enabled")
    override var isGiftCardsAndPointsEnabled: Boolean = false,
    @SerializedName("hail_alerts_enabled")
    override var isHailAlertsEnabled: Boolean? = false,
    @SerializedName("rewards_reconsent_enabled")
    override var isRewardsReconsentEnabled: Boolean? = false,
    @SerializedName("red_cross_redeem_enabled")
    override var isRedCrossRedeemEnabled: Boolean = false,
    @SerializedName("loyalty_soft_update_app_enabled")
    override var isLoyaltySoftUpdateAppEnabled: Boolean? = false,
    @SerializedName("claim_web_allocate_repairer_enabled")
    override var isClaimWebToNativeAllocateRepairerEnabled: Boolean? = false,
    @SerializedName("challenge_offers_enabled")
    override var isChallengeOffersEnabled: Boolean = false,
    @SerializedName("native_claims_lodge_enabled")
    override var isNativeClaimsLodgeEnabled: Boolean? = false,
    @SerializedName("fallback_prelogin_v1")
    override var isFallbackPreLoginV1Enabled: Boolean? = false,
    @SerializedName("new_ciam_sso_cookies_enabled")
    override var isNewCiamSsoCookiesEnabled: Boolean? = false,
    @SerializedName("okta_sign_in_for_ep_enabled")
    override var isOktaSignInForEpEnabled: Boolean? = false,

    override var isPaymentsSandboxEnabled: Boolean = false,
    @SerializedName("first_rescue_tracking_enabled")
    override var isFirstRescueTrackingEnabled: Boolean = false,
    @SerializedName("rewards_activity_statement_enabled")
    override var isRewardsActivityStatementEnabled: Boolean = false,
    @SerializedName("rewards_feedback_enabled")
    override var isRewardsFeedbackEnabled: Boolean = false,
    @SerializedName("more_tab_new_get_help_menu_enabled")
    override var isGetHelpMenuEnabled: Boolean? = false
): FeatureStatus
