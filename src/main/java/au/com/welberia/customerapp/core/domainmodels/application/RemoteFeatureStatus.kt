/*
 * Holds the application feature flags as mutable FeatureStatus properties and carries them across
 * Android parcels. Each property but one is seeded from a constructor parameter with its own
 * default, so a caller passes only the flags it knows. writeToParcel writes all 36 flags with
 * writeValue in a fixed sequence. CREATOR.createFromParcel reads them back in that same sequence:
 * the first 35 go to the constructor, and isPaymentsSandboxEnabled is set afterwards because it
 * has no parameter. Slots carry no names, so adding, removing or moving a flag means changing the
 * property list, writeToParcel and createFromParcel together.
 */
package au.com.welberia.customerapp.core.domainmodels.application

import android.os.Parcel
import android.os.Parcelable

/**
 * The feature flags that the application status call returned (see DataRemoteFeatureStatus), or
 * their defaults when none were fetched. Each constructor parameter sets one FeatureStatus flag;
 * the flags are parcelled in the order of the parameters.
 */
class RemoteFeatureStatus(
    otpEnabled: Boolean = true,
    pushNotificationEnabled: Boolean = false,
    reviewRequestsEnabled: Boolean = true,
    termsAndConditionsEnabled: Boolean = true,
    appointmentBookingEnabled: Boolean = false,
    bottomBarEnabled: Boolean = true,
    rewardEnabled: Boolean = false,
    rewardNonEligible: Boolean = false,
    rewardEnrolled: Boolean = false,
    rewardPriorityAssistEnabled: Boolean = false,
    branchFinderEnabled: Boolean = false,
    oktaClaimEnabled: Boolean = false,
    deregistrationEnabled: Boolean = false,
    overrideOutageEnabled: Boolean = false,
    ldOutageEnabled: Boolean = false,
    rewardFutureFeature: Boolean = false,
    rewardPauseFeature: Boolean = false,
    earnOffersEnabled: Boolean = false,
    giftCardsAndPointsEnabled: Boolean = false,
    hailAlertsEnabled: Boolean? = false,
    reconsentedRewardsEnabled: Boolean? = false,
    loyaltySoftUpdateEnabled: Boolean? = false,
    redCrossRedeemEnabled: Boolean = false,
    virtualAppointmentBookingEnabled: Boolean? = false,
    feedbackEnabled: Boolean = false,
    isClaimsWebToNativeAllocateRepairerEnabled: Boolean? = false,
    isChallengeOffersEnabled: Boolean = false,
    isNativeClaimsLodgeEnabled: Boolean? = false,
    isFallbackPreLoginV1Enabled: Boolean? = false,
    isNewCiamSsoCookiesEnabled: Boolean? = false,
    isOktaSignInForEpEnabled: Boolean? = false,
    isFirstRescueTrackingEnabled: Boolean = false,
    isRewardsActivityStatementEnabled: Boolean = false,
    isRewardsFeedbackEnabled: Boolean = false,
    isGetHelpMenuEnabled: Boolean? = false
) : FeatureStatus, Parcelable {

    // Properties are matched to parameters by position, not by name: deregistrationEnabled feeds
    // isAccountDeregistrationEnabled, ldOutageEnabled feeds isLaunchdarklyOutageEnabled and
    // reconsentedRewardsEnabled feeds isRewardsReconsentEnabled.
    override var isOTPEnabled: Boolean = otpEnabled
    override var isPushNotificationEnabled: Boolean = pushNotificationEnabled
    override var isReviewRequestsEnabled: Boolean = reviewRequestsEnabled
    override var isTermsAndConditionsEnabled: Boolean = termsAndConditionsEnabled
    override var isAppointmentBookingEnabled: Boolean = appointmentBookingEnabled
    override var isBottomBarEnabled: Boolean = bottomBarEnabled
    override var isRewardEnabled: Boolean = rewardEnabled
    override var isRewardNonEligible: Boolean = rewardNonEligible
    override var isRewardEnrolled: Boolean = rewardEnrolled
    override var isRewardPriorityAssistEnabled: Boolean = rewardPriorityAssistEnabled
    override var isBranchFinderEnabled: Boolean = branchFinderEnabled
    override var isOktaClaimEnabled: Boolean = oktaClaimEnabled
    override var isAccountDeregistrationEnabled: Boolean = deregistrationEnabled
    override var isOutageOverrideEnabled: Boolean = overrideOutageEnabled
    override var isLaunchdarklyOutageEnabled: Boolean = ldOutageEnabled
    override var isRewardFutureFeature: Boolean = rewardFutureFeature
    override var isRewardPauseFeature: Boolean = rewardPauseFeature
    override var isEarnOffersEnabled: Boolean = earnOffersEnabled
    override var isGiftCardsAndPointsEnabled: Boolean = giftCardsAndPointsEnabled
    // The Boolean? flags can hold null as a third state beside true and false. They default to
    // false and are null only when a caller passes null.
    override var isHailAlertsEnabled: Boolean? = hailAlertsEnabled
    override var isRewardsReconsentEnabled: Boolean? = reconsentedRewardsEnabled
    override var isLoyaltySoftUpdateAppEnabled: Boolean? = loyaltySoftUpdateEnabled
    override var isRedCrossRedeemEnabled: Boolean = redCrossRedeemEnabled
    override var isVirtualAppointmentBookingEnabled: Boolean? = virtualAppointmentBookingEnabled
    override var isFeedbackEnabled: Boolean = feedbackEnabled
    override var isClaimWebToNativeAllocateRepairerEnabled: Boolean? = isClaimsWebToNativeAllocateRepairerEnabled
    // Here the parameter and the property share a name, and inside a property initializer the
    // constructor parameter is the one in scope, so this copies the passed value rather than
    // reading the property itself.
    override var isChallengeOffersEnabled: Boolean = isChallengeOffersEnabled
    override var isNativeClaimsLodgeEnabled: Boolean? = isNativeClaimsLodgeEnabled
    override var isFallbackPreLoginV1Enabled: Boolean? = isFallbackPreLoginV1Enabled
    override var isNewCiamSsoCookiesEnabled: Boolean? = isNewCiamSsoCookiesEnabled
    override var isOktaSignInForEpEnabled: Boolean? = isOktaSignInForEpEnabled
    override var isFirstRescueTrackingEnabled: Boolean = isFirstRescueTrackingEnabled
    override var isRewardsActivityStatementEnabled: Boolean = isRewardsActivityStatementEnabled
    override var isRewardsFeedbackEnabled: Boolean = isRewardsFeedbackEnabled
    override var isGetHelpMenuEnabled: Boolean? = isGetHelpMenuEnabled
    // Has no constructor parameter, so it always starts false; only a later assignment, such as
    // the one in createFromParcel, changes it.
    override var isPaymentsSandboxEnabled: Boolean = false

    // writeValue tags each value with its type, so a null in a Boolean? flag is written as an
    // explicit null and read back as null. The sequence here is the parcel format that
    // createFromParcel relies on.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(isOTPEnabled)
        dest.writeValue(isPushNotificationEnabled)
        dest.writeValue(isReviewRequestsEnabled)
        dest.writeValue(isTermsAndConditionsEnabled)
        dest.writeValue(isAppointmentBookingEnabled)
        dest.writeValue(isBottomBarEnabled)
        dest.writeValue(isRewardEnabled)
        dest.writeValue(isRewardNonEligible)
        dest.writeValue(isRewardEnrolled)
        dest.writeValue(isRewardPriorityAssistEnabled)
        dest.writeValue(isBranchFinderEnabled)
        dest.writeValue(isOktaClaimEnabled)
        dest.writeValue(isAccountDeregistrationEnabled)
        dest.writeValue(isOutageOverrideEnabled)
        dest.writeValue(isLaunchdarklyOutageEnabled)
        dest.writeValue(isRewardFutureFeature)
        dest.writeValue(isRewardPauseFeature)
        dest.writeValue(isEarnOffersEnabled)
        dest.writeValue(isGiftCardsAndPointsEnabled)
        // The first nullable slot; with hailAlertsEnabled = null the parcel holds a null marker
        // here, and createFromParcel's as Boolean? cast keeps it null.
        dest.writeValue(isHailAlertsEnabled)
        dest.writeValue(isRewardsReconsentEnabled)
        dest.writeValue(isLoyaltySoftUpdateAppEnabled)
        dest.writeValue(isRedCrossRedeemEnabled)
        dest.writeValue(isVirtualAppointmentBookingEnabled)
        dest.writeValue(isFeedbackEnabled)
        dest.writeValue(isClaimWebToNativeAllocateRepairerEnabled)
        dest.writeValue(isChallengeOffersEnabled)
        dest.writeValue(isNativeClaimsLodgeEnabled)
        dest.writeValue(isFallbackPreLoginV1Enabled)
        dest.writeValue(isNewCiamSsoCookiesEnabled)
        dest.writeValue(isOktaSignInForEpEnabled)
        dest.writeValue(isFirstRescueTrackingEnabled)
        dest.writeValue(isRewardsActivityStatementEnabled)
        dest.writeValue(isRewardsFeedbackEnabled)
        dest.writeValue(isGetHelpMenuEnabled)
        // Written last because createFromParcel reads it last, inside apply, after all 35
        // constructor arguments have taken their slots.
        dest.writeValue(isPaymentsSandboxEnabled)
    }

    // Returns 0 because the parcel holds only Boolean values and nulls, no file descriptors.
    override fun describeContents(): Int = 0

    // Kotlin emits a companion object named CREATOR as a static CREATOR field on the class, which
    // is the field Android looks up to rebuild the object from a parcel.
    companion object CREATOR : Parcelable.Creator<RemoteFeatureStatus> {
        override fun createFromParcel(parcel: Parcel): RemoteFeatureStatus {
            // readValue takes a class loader for values it must instantiate; every slot here holds
            // a Boolean or null.
            val loader = RemoteFeatureStatus::class.java.classLoader
            // Kotlin evaluates named arguments in the order they are written, so this list reads
            // slots in the order writeToParcel wrote them. Moving one argument shifts every later
            // read onto the wrong flag. A null in a slot cast with as Boolean throws, while slots
            // cast with as Boolean? accept null.
            return RemoteFeatureStatus(
                otpEnabled = parcel.readValue(loader) as Boolean,
                pushNotificationEnabled = parcel.readValue(loader) as Boolean,
                reviewRequestsEnabled = parcel.readValue(loader) as Boolean,
                termsAndConditionsEnabled = parcel.readValue(loader) as Boolean,
                appointmentBookingEnabled = parcel.readValue(loader) as Boolean,
                bottomBarEnabled = parcel.readValue(loader) as Boolean,
                rewardEnabled = parcel.readValue(loader) as Boolean,
                rewardNonEligible = parcel.readValue(loader) as Boolean,
                rewardEnrolled = parcel.readValue(loader) as Boolean,
                rewardPriorityAssistEnabled = parcel.readValue(loader) as Boolean,
                branchFinderEnabled = parcel.readValue(loader) as Boolean,
                oktaClaimEnabled = parcel.readValue(loader) as Boolean,
                deregistrationEnabled = parcel.readValue(loader) as Boolean,
                overrideOutageEnabled = parcel.readValue(loader) as Boolean,
                ldOutageEnabled = parcel.readValue(loader) as Boolean,
                rewardFutureFeature = parcel.readValue(loader) as Boolean,
                rewardPauseFeature = parcel.readValue(loader) as Boolean,
                earnOffersEnabled = parcel.readValue(loader) as Boolean,
                giftCardsAndPointsEnabled = parcel.readValue(loader) as Boolean,
                hailAlertsEnabled = parcel.readValue(loader) as Boolean?,
                reconsentedRewardsEnabled = parcel.readValue(loader) as Boolean?,
                loyaltySoftUpdateEnabled = parcel.readValue(loader) as Boolean?,
                redCrossRedeemEnabled = parcel.readValue(loader) as Boolean,
                virtualAppointmentBookingEnabled = parcel.readValue(loader) as Boolean?,
                feedbackEnabled = parcel.readValue(loader) as Boolean,
                isClaimsWebToNativeAllocateRepairerEnabled = parcel.readValue(loader) as Boolean?,
                isChallengeOffersEnabled = parcel.readValue(loader) as Boolean,
                isNativeClaimsLodgeEnabled = parcel.readValue(loader) as Boolean?,
                isFallbackPreLoginV1Enabled = parcel.readValue(loader) as Boolean?,
                isNewCiamSsoCookiesEnabled = parcel.readValue(loader) as Boolean?,
                isOktaSignInForEpEnabled = parcel.readValue(loader) as Boolean?,
                isFirstRescueTrackingEnabled = parcel.readValue(loader) as Boolean,
                isRewardsActivityStatementEnabled = parcel.readValue(loader) as Boolean,
                isRewardsFeedbackEnabled = parcel.readValue(loader) as Boolean,
                isGetHelpMenuEnabled = parcel.readValue(loader) as Boolean?
            ).apply { isPaymentsSandboxEnabled = parcel.readValue(loader) as Boolean }
        }

        /**
         * Returns an array of the given size holding only nulls, for Android to fill with the
         * objects it reads.
         */
        override fun newArray(size: Int): Array<RemoteFeatureStatus?> = arrayOfNulls(size)
    }
}
