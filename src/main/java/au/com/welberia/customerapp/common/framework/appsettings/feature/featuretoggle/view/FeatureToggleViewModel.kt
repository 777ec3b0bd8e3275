/*
 * Exposes the flags held by FeatureStatusSettings as plain Boolean properties for the feature
 * toggle screen, plus a restart call on the application. Each getter reads the injected
 * statusSettings directly and each setter writes straight to it, so the values live in
 * statusSettings, not here. Another holder of the same settings object therefore sees a change at
 * once. Flags the settings hold as nullable read as false while unset. Restarting is a separate
 * call, so writing a flag does not by itself relaunch anything.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.featuretoggle.view

import androidx.lifecycle.ViewModel

import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.featuretoggle.FeatureStatusSettings
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.util.restartApp

/**
 * View model for the Feature toggle screen
 */
class FeatureToggleViewModel(
    private val iagApplication: IAGApplication,
    private val statusSettings: FeatureStatusSettings
) : ViewModel() {

    /**
     * Hands the application and this file's imported logging TAG to the restartApp extension;
     * nothing here saves or resets flags first.
     */
    fun restartApp() {
        iagApplication.restartApp(TAG)
    }

    // Getters always read the current value from the settings; setters write through.
    var isOktaClaimEnabled: Boolean = false
        get() = statusSettings.isOktaClaimEnabled
        set(value) {
            // The backing field is written, but the getter never reads it, so what is read back
            // afterwards is whatever statusSettings returns.
            field = value
            statusSettings.isOktaClaimEnabled = value
        }

    /**
     * The settings value here is nullable; null reads as false, and setting false stores false,
     * not null.
     */
    var isOktaSignInForEpEnabled: Boolean = false
        get() = statusSettings.isOktaSignInForEpEnabled ?: false
        set(value) {
            field = value
            statusSettings.isOktaSignInForEpEnabled = value
        }

    var isOutageOverrideEnabled: Boolean = false
        get() = statusSettings.isOutageOverrideEnabled
        set(value) {
            field = value
            statusSettings.isOutageOverrideEnabled = value
        }

    /**
     * Maps to overrideRemoteFeatureStatus in the settings, which has a different name from this
     * property.
     */
    var isOverrideRemoteEnabled: Boolean = false
        get() = statusSettings.overrideRemoteFeatureStatus
        set(value) {
            field = value
            statusSettings.overrideRemoteFeatureStatus = value
        }

    /**
     * Maps to isPushNotificationEnabled in the settings.
     */
    var isPushEnabled: Boolean = false
        get() = statusSettings.isPushNotificationEnabled
        set(value) {
            field = value
            statusSettings.isPushNotificationEnabled = value
        }

    var isPaymentsSandboxEnabled: Boolean = false
        get() = statusSettings.isPaymentsSandboxEnabled
        set(value) {
            field = value
            statusSettings.isPaymentsSandboxEnabled = value
        }

    var isOtpEnabled: Boolean = false
        get() = statusSettings.isOTPEnabled
        set(value) {
            field = value
            statusSettings.isOTPEnabled = value
        }

    /**
     * Nullable in the settings: null reads as false.
     */
    var isHailAlertsEnabled: Boolean = false
        get() = statusSettings.isHailAlertsEnabled ?: false
        set(value) {
            field = value
            statusSettings.isHailAlertsEnabled = value
        }

    /**
     * Uses == true instead of an elvis: null and false both read as false, only true reads as
     * true.
     */
    var isVirtualAppointmentEnabled: Boolean = false
        get() = statusSettings.isVirtualAppointmentBookingEnabled == true
        set(value) {
            field = value
            statusSettings.isVirtualAppointmentBookingEnabled = value
        }

    var isAppointmentEnabled: Boolean = false
        get() = statusSettings.isAppointmentBookingEnabled
        set(value) {
            field = value
            statusSettings.isAppointmentBookingEnabled = value
        }

    var isBranchFinderEnabled: Boolean = false
        get() = statusSettings.isBranchFinderEnabled
        set(value) {
            field = value
            statusSettings.isBranchFinderEnabled = value
        }

    var isFirstRescueTrackingEnabled: Boolean = false
        get() = statusSettings.isFirstRescueTrackingEnabled
        set(value) {
            field = value
            statusSettings.isFirstRescueTrackingEnabled = value
        }

    var isRedCrossRedeemEnabled: Boolean = false
        get() = statusSettings.isRedCrossRedeemEnabled
        set(value) {
            field = value
            statusSettings.isRedCrossRedeemEnabled = value
        }

    /**
     * Maps to isGiftCardsAndPointsEnabled in the settings.
     */
    var isGiftCardsPointsEnabled: Boolean = false
        get() = statusSettings.isGiftCardsAndPointsEnabled
        set(value) {
            field = value
            statusSettings.isGiftCardsAndPointsEnabled = value
        }

    /**
     * Maps to isRewardPauseFeature in the settings, a name without the Enabled suffix.
     */
    var isPauseRewardsFeatureEnabled: Boolean = false
        get() = statusSettings.isRewardPauseFeature
        set(value) {
            field = value
            statusSettings.isRewardPauseFeature = value
        }

    var isRewardsActivityStatementEnabled: Boolean = false
        get() = statusSettings.isRewardsActivityStatementEnabled
        set(value) {
            field = value
            statusSettings.isRewardsActivityStatementEnabled = value
        }

    var isRewardEnabled: Boolean = false
        get() = statusSettings.isRewardEnabled
        set(value) {
            field = value
            statusSettings.isRewardEnabled = value
        }

    /**
     * Maps to isRewardNonEligible in the settings.
     */
    var isRewardNonEligibleEnabled: Boolean = false
        get() = statusSettings.isRewardNonEligible
        set(value) {
            field = value
            statusSettings.isRewardNonEligible = value
        }

    /**
     * Maps to isRewardEnrolled in the settings.
     */
    var isRewardEnrolledEnabled: Boolean = false
        get() = statusSettings.isRewardEnrolled
        set(value) {
            field = value
            statusSettings.isRewardEnrolled = value
        }

    /**
     * Maps to isRewardFutureFeature in the settings.
     */
    var isRewardFutureFeatureEnabled: Boolean = false
        get() = statusSettings.isRewardFutureFeature
        set(value) {
            field = value
            statusSettings.isRewardFutureFeature = value
        }

    var isRewardsFeedbackEnabled: Boolean = false
        get() = statusSettings.isRewardsFeedbackEnabled
        set(value) {
            field = value
            statusSettings.isRewardsFeedbackEnabled = value
        }

    /**
     * Spelled isFeedbackEnable here but maps to isFeedbackEnabled in the settings; it is distinct
     * from isRewardsFeedbackEnabled above.
     */
    var isFeedbackEnable: Boolean = false
        get() = statusSettings.isFeedbackEnabled
        set(value) {
            field = value
            statusSettings.isFeedbackEnabled = value
        }

    /**
     * Maps to isClaimWebToNativeAllocateRepairerEnabled in the settings, and null reads as false.
     */
    var isClaimWebToNativeAllocateRepairEnabled: Boolean = false
        get() = statusSettings.isClaimWebToNativeAllocateRepairerEnabled ?: false
        set(value) {
            field = value
            statusSettings.isClaimWebToNativeAllocateRepairerEnabled = value
        }

    /**
     * Nullable in the settings: null reads as false.
     */
    var isNativeClaimsLodgeEnabled: Boolean = false
        get() = statusSettings.isNativeClaimsLodgeEnabled ?: false
        set(value) {
            field = value
            statusSettings.isNativeClaimsLodgeEnabled = value
        }

    /**
     * Nullable in the settings: null reads as false.
     */
    var isFallbackPreLoginV1Enabled: Boolean = false
        get() = statusSettings.isFallbackPreLoginV1Enabled ?: false
        set(value) {
            field = value
            statusSettings.isFallbackPreLoginV1Enabled = value
        }

    var isEarnOffersEnabled: Boolean = false
        get() = statusSettings.isEarnOffersEnabled
        set(value) {
            field = value
            statusSettings.isEarnOffersEnabled = value
        }

    var isChallengeOffersEnabled: Boolean = false
        get() = statusSettings.isChallengeOffersEnabled
        set(value) {
            field = value
            statusSettings.isChallengeOffersEnabled = value
        }

    /**
     * Nullable in the settings: null reads as false.
     */
    var isGetHelpMenuEnabled: Boolean = false
        get() = statusSettings.isGetHelpMenuEnabled ?: false
        set(value) {
            field = value
            statusSettings.isGetHelpMenuEnabled = value
        }

    /**
     * Nullable in the settings: null reads as false.
     */
    var isNewCiamSsoCookiesEnabled: Boolean = false
        get() = statusSettings.isNewCiamSsoCookiesEnabled ?: false
        set(value) {
            field = value
            statusSettings.isNewCiamSsoCookiesEnabled = value
        }

    var isLaunchdarklyOutageEnabled: Boolean = false
        get() = statusSettings.isLaunchdarklyOutageEnabled
        set(value) {
            field = value
            statusSettings.isLaunchdarklyOutageEnabled = value
        }

    /**
     * Nullable in the settings: null reads as false.
     */
    var isLoyaltySoftUpdateAppEnabled: Boolean = false
        get() = statusSettings.isLoyaltySoftUpdateAppEnabled ?: false
        set(value) {
            field = value
            statusSettings.isLoyaltySoftUpdateAppEnabled = value
        }

    /**
     * Nullable in the settings: null reads as false.
     */
    var isRewardsReconsentEnabled: Boolean = false
        get() = statusSettings.isRewardsReconsentEnabled ?: false
        set(value) {
            field = value
            statusSettings.isRewardsReconsentEnabled = value
        }

    var isRewardPriorityAssistEnabled: Boolean = false
        get() = statusSettings.isRewardPriorityAssistEnabled
        set(value) {
            field = value
            statusSettings.isRewardPriorityAssistEnabled = value
        }

    var isTermsAndConditionsEnabled: Boolean = false
        get() = statusSettings.isTermsAndConditionsEnabled
        set(value) {
            field = value
            statusSettings.isTermsAndConditionsEnabled = value
        }

    /**
     * Like the rest, this only writes the flag. A caller wanting the app to relaunch must call
     * restartApp afterwards.
     */
    var isAccountDeregistrationEnabled: Boolean = false
        get() = statusSettings.isAccountDeregistrationEnabled
        set(value) {
            field = value
            statusSettings.isAccountDeregistrationEnabled = value
        }
}
