/*
 * Declares mutable feature flags that domain code reads to gate behaviour. For example,
 * GetOffersUseCaseImpl hides activate and challenge offers when isEarnOffersEnabled or
 * isChallengeOffersEnabled is false. Nullable flags add an unset state alongside true and false,
 * while non-null flags always hold a value. Every flag is a var, so implementers must provide
 * setters as well as getters.
 */
package au.com.welberia.customerapp.core.domainmodels.application

/**
 * Flags that control which features of the app are enabled.
 * */
interface FeatureStatus {

    var isNewCiamSsoCookiesEnabled: Boolean?
    var isFallbackPreLoginV1Enabled: Boolean?
    var isOutageOverrideEnabled: Boolean
    var isOktaSignInForEpEnabled: Boolean?
    var isOktaClaimEnabled: Boolean
    var isOTPEnabled: Boolean

    var isLaunchdarklyOutageEnabled: Boolean
    var isVirtualAppointmentBookingEnabled: Boolean?

    var isRewardFutureFeature: Boolean
    var isRewardPriorityAssistEnabled: Boolean
    var isGiftCardsAndPointsEnabled: Boolean
    var isAppointmentBookingEnabled: Boolean
    var isClaimWebToNativeAllocateRepairerEnabled: Boolean?
    var isReviewRequestsEnabled: Boolean
    var isRedCrossRedeemEnabled: Boolean
    var isFirstRescueTrackingEnabled: Boolean

    var isRewardsFeedbackEnabled: Boolean
    var isRewardsActivityStatementEnabled: Boolean
    var isRewardEnabled: Boolean
    var isBranchFinderEnabled: Boolean
    var isTermsAndConditionsEnabled: Boolean
    var isNativeClaimsLodgeEnabled: Boolean?
    var isRewardEnrolled: Boolean
    var isRewardNonEligible: Boolean
    var isRewardPauseFeature: Boolean

    // Bottom Navigation
    var isBottomBarEnabled: Boolean

    // Payments
    var isPaymentsSandboxEnabled: Boolean

    // Feedback
    var isFeedbackEnabled: Boolean

    // Account deregistration
    var isAccountDeregistrationEnabled: Boolean

    // Offers
    var isEarnOffersEnabled: Boolean
    /**
     * GetOffersUseCaseImpl reads this flag for each CHALLENGE offer, and false removes every
     * challenge offer from the list it emits.
     */
    var isChallengeOffersEnabled: Boolean

    var isHailAlertsEnabled: Boolean?

    // Push notifications
    var isPushNotificationEnabled: Boolean

    var isRewardsReconsentEnabled: Boolean?
    var isGetHelpMenuEnabled: Boolean?

    // soft update app loyalty
    var isLoyaltySoftUpdateAppEnabled : Boolean?
}
