/*
 * Builds a RemoteFeatureStatus from a DataRemoteFeatureStatus by copying each listed flag through
 * a named argument. Nothing is computed or checked, so each value reaches the domain model as
 * read. A flag added to either type needs a matching line here before the domain model can see it.
 */
@file:JvmName("DataRemoteFeatureStatusKt")

package au.com.welberia.customerapp.core.datamodels.application

import au.com.welberia.customerapp.core.domainmodels.application.RemoteFeatureStatus

fun DataRemoteFeatureStatus.toDomainModel(): RemoteFeatureStatus {
    // Named arguments tie each data property to a domain parameter without depending on order. The
    // names do not always line up: isAccountDeregistrationEnabled feeds deregistrationEnabled,
    // isLaunchdarklyOutageEnabled feeds ldOutageEnabled, isRewardsReconsentEnabled feeds
    // reconsentedRewardsEnabled, and isClaimWebToNativeAllocateRepairerEnabled feeds
    // isClaimsWebToNativeAllocateRepairerEnabled. Early parameters drop the is prefix while later
    // ones keep it, so follow the pairs below rather than a naming rule.
    return RemoteFeatureStatus(
        otpEnabled = isOTPEnabled,
        pushNotificationEnabled = isPushNotificationEnabled,
        reviewRequestsEnabled = isReviewRequestsEnabled,
        termsAndConditionsEnabled = isTermsAndConditionsEnabled,
        appointmentBookingEnabled = isAppointmentBookingEnabled,
        bottomBarEnabled = isBottomBarEnabled,
        rewardEnabled = isRewardEnabled,
        rewardNonEligible = isRewardNonEligible,
        rewardEnrolled = isRewardEnrolled,
        rewardPriorityAssistEnabled = isRewardPriorityAssistEnabled,
        branchFinderEnabled = isBranchFinderEnabled,
        oktaClaimEnabled = isOktaClaimEnabled,
        deregistrationEnabled = isAccountDeregistrationEnabled,
        overrideOutageEnabled = isOutageOverrideEnabled,
        ldOutageEnabled = isLaunchdarklyOutageEnabled,
        rewardFutureFeature = isRewardFutureFeature,
        rewardPauseFeature = isRewardPauseFeature,
        earnOffersEnabled = isEarnOffersEnabled,
        giftCardsAndPointsEnabled = isGiftCardsAndPointsEnabled,
        hailAlertsEnabled = isHailAlertsEnabled,
        reconsentedRewardsEnabled = isRewardsReconsentEnabled,
        loyaltySoftUpdateEnabled = isLoyaltySoftUpdateAppEnabled,
        redCrossRedeemEnabled = isRedCrossRedeemEnabled,
        virtualAppointmentBookingEnabled = isVirtualAppointmentBookingEnabled,
        feedbackEnabled = isFeedbackEnabled,
        isClaimsWebToNativeAllocateRepairerEnabled = isClaimWebToNativeAllocateRepairerEnabled,
        isChallengeOffersEnabled = isChallengeOffersEnabled,
        isNativeClaimsLodgeEnabled = isNativeClaimsLodgeEnabled,
        isFallbackPreLoginV1Enabled = isFallbackPreLoginV1Enabled,
        isNewCiamSsoCookiesEnabled = isNewCiamSsoCookiesEnabled,
        isOktaSignInForEpEnabled = isOktaSignInForEpEnabled,
        isFirstRescueTrackingEnabled = isFirstRescueTrackingEnabled,
        isRewardsActivityStatementEnabled = isRewardsActivityStatementEnabled,
        isRewardsFeedbackEnabled = isRewardsFeedbackEnabled,
        isGetHelpMenuEnabled = isGetHelpMenuEnabled

    )
}
