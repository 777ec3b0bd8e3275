/*
 * Serves the app's feature flags by answering each FeatureStatus property from an injected
 * FeatureStatusSettings, except the bottom-bar flag, which this object stores itself. Each
 * delegated getter reads the settings at call time, so this class keeps no copy and needs no
 * refresh or call order. Callers can still assign any property, but only the bottom-bar assignment
 * changes what a later read returns.
 */
package au.com.welberia.customerapp.common.featuretoggle

import au.com.welberia.customerapp.core.domainmodels.application.FeatureStatus

// Reads come from the settings; writes only go to the local backing fields.
class LocalFeatureStatus(private val statusSettings: FeatureStatusSettings) : FeatureStatus {
    /**
     * The only property without a custom getter, so it is a plain stored flag: it starts as true,
     * and whatever a caller assigns is exactly what the next read returns.
     */
    override var isBottomBarEnabled: Boolean = true

    /**
     * The initializer only fills the backing field, which the default setter also writes. The
     * getter never reads that field, so reads return statusSettings.isOktaClaimEnabled whether or
     * not anything was assigned. The same holds for every delegated property below.
     */
    override var isOktaClaimEnabled: Boolean = false
        get() = statusSettings.isOktaClaimEnabled

    override var isPushNotificationEnabled: Boolean = false
        get() = statusSettings.isPushNotificationEnabled
    override var isFeedbackEnabled: Boolean = false
        get() = statusSettings.isFeedbackEnabled
    override var isTermsAndConditionsEnabled: Boolean = false
        get() = statusSettings.isTermsAndConditionsEnabled
    /**
     * For this nullable flag, null comes back only if the settings property yields null. The false
     * initializer sits in the unread backing field, so it is never used as a fallback.
     */
    override var isClaimWebToNativeAllocateRepairerEnabled: Boolean? = false
        get() = statusSettings.isClaimWebToNativeAllocateRepairerEnabled
    override var isGiftCardsAndPointsEnabled: Boolean = false
        get() = statusSettings.isGiftCardsAndPointsEnabled
    override var isAccountDeregistrationEnabled: Boolean = false
        get() = statusSettings.isAccountDeregistrationEnabled
    override var isRewardPriorityAssistEnabled: Boolean = false
        get() = statusSettings.isRewardPriorityAssistEnabled

    override var isRewardEnabled: Boolean = false
        get() = statusSettings.isRewardEnabled

    override var isRewardFutureFeature: Boolean = false
        get() = statusSettings.isRewardFutureFeature

    override var isRewardPauseFeature: Boolean = false
        get() = statusSettings.isRewardPauseFeature

    override var isRewardEnrolled: Boolean = false
        get() = statusSettings.isRewardEnrolled

    override var isRewardNonEligible: Boolean = false
        get() = statusSettings.isRewardNonEligible

    override var isRewardsFeedbackEnabled: Boolean = false
        get() = statusSettings.isRewardsFeedbackEnabled

    override var isRewardsActivityStatementEnabled: Boolean = false
        get() = statusSettings.isRewardsActivityStatementEnabled

    override var isRedCrossRedeemEnabled: Boolean = false
        get() = statusSettings.isRedCrossRedeemEnabled

    override var isBranchFinderEnabled: Boolean = false
        get() = statusSettings.isBranchFinderEnabled

    override var isAppointmentBookingEnabled: Boolean = false
        get() = statusSettings.isAppointmentBookingEnabled

    override var isEarnOffersEnabled: Boolean = false
        get() = statusSettings.isEarnOffersEnabled

    override var isFirstRescueTrackingEnabled: Boolean = false
        get() = statusSettings.isFirstRescueTrackingEnabled

    /**
     * Nullable like the repairer flag above: the settings value is returned as it is, so callers
     * must handle null themselves.
     */
    override var isGetHelpMenuEnabled: Boolean? = false
        get() = statusSettings.isGetHelpMenuEnabled

    override var isPaymentsSandboxEnabled: Boolean = false
        get() = statusSettings.isPaymentsSandboxEnabled

    override var isOutageOverrideEnabled: Boolean = false
        get() = statusSettings.isOutageOverrideEnabled

    override var isLaunchdarklyOutageEnabled: Boolean = false
        get() = statusSettings.isLaunchdarklyOutageEnabled

    override var isOTPEnabled: Boolean = false
        get() = statusSettings.isOTPEnabled

    /**
     * The block-bodied getters from here on behave the same as the expression-bodied ones above:
     * each one makes a single read from statusSettings and nothing else.
     */
    override var isVirtualAppointmentBookingEnabled: Boolean? = false
        get() {
            return statusSettings.isVirtualAppointmentBookingEnabled
        }

    override var isNewCiamSsoCookiesEnabled: Boolean? = false
        get() {
            return statusSettings.isNewCiamSsoCookiesEnabled
        }

    override var isReviewRequestsEnabled: Boolean = false
        get() {
            return statusSettings.isReviewRequestsEnabled
        }

    override var isHailAlertsEnabled: Boolean? = false
        get() {
            return statusSettings.isHailAlertsEnabled
        }

    override var isLoyaltySoftUpdateAppEnabled: Boolean? = false
        get() {
            return statusSettings.isLoyaltySoftUpdateAppEnabled
        }

    override var isFallbackPreLoginV1Enabled: Boolean? = false
        get() {
            return statusSettings.isFallbackPreLoginV1Enabled
        }

    override var isNativeClaimsLodgeEnabled: Boolean? = false
        get() {
            return statusSettings.isNativeClaimsLodgeEnabled
        }

    override var isChallengeOffersEnabled: Boolean = false
        get() {
            return statusSettings.isChallengeOffersEnabled
        }

    override var isOktaSignInForEpEnabled: Boolean? = false
        get() {
            return statusSettings.isOktaSignInForEpEnabled
        }

    /**
     * The last flag is nullable and delegated like the rest, so an assigned value is stored but
     * never returned by a read.
     */
    override var isRewardsReconsentEnabled: Boolean? = false
        get() = statusSettings.isRewardsReconsentEnabled
}
