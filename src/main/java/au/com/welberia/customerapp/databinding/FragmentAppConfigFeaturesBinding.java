/*
 * Holds typed references to the feature toggles screen: a ConstraintLayout root, three
 * HeroPrimaryButton actions (exit, reset, restart) and SwitchCompat toggles for the rest. It
 * declares no inflate or bind, so the views must be found elsewhere and passed to the public
 * constructor, which stores them as they are. getRoot then returns the root it was given. Every
 * field is final, so the set of views is fixed once built, and a new view tree needs a new
 * instance.
 */
package au.com.welberia.customerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.welberia.android.components.button.HeroPrimaryButton;

/**
 * View binding of fragment_app_config_features; common/framework/appsettings/feature/featuretoggle/view/
 * FeatureToggleFragmentBinding looks its views up and builds it.
 */
public final class FragmentAppConfigFeaturesBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, the ViewBinding entry point for the whole screen.
   */
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * All toggle fields share the type SwitchCompat, so the compiler cannot catch one switch being
   * stored under another's name.
   */
  @NonNull
  public final SwitchCompat appointmentOnlineVirtualSwitch;
  @NonNull
  public final SwitchCompat appointmentsSwitch;
  @NonNull
  public final SwitchCompat claimWebToNativeAllocateRepairerEnabledSwitch;
  @NonNull
  public final SwitchCompat enableAccountDeregistrationSwitch;
  @NonNull
  public final SwitchCompat enableBranchFinderSwitch;
  @NonNull
  public final SwitchCompat enableFeedbackSwitch;
  @NonNull
  public final SwitchCompat enableOktaClaimSwitch;
  @NonNull
  public final SwitchCompat enableOutageOverrideSwitch;
  @NonNull
  public final SwitchCompat enableRewardPriorityAssistSwitch;
  @NonNull
  public final SwitchCompat enableRewardsSwitch;
  /**
   * exitButton, resetButton and restartButton are the only views that are not switches; they sit
   * among the switches in field and parameter order rather than grouped together.
   */
  @NonNull
  public final HeroPrimaryButton exitButton;
  @NonNull
  public final SwitchCompat fallbackPreloginV1EnabledSwitch;
  @NonNull
  public final SwitchCompat firstRescueTrackingEnabledSwitch;
  @NonNull
  public final SwitchCompat launchdarklyOutageEnabledSwitch;
  @NonNull
  public final SwitchCompat loyaltyChallengeOffersFeatureSwitch;
  @NonNull
  public final SwitchCompat loyaltyRedCrossRedeemFeatureSwitch;
  @NonNull
  public final SwitchCompat loyaltySoftUpdateAppFeatureSwitch;
  @NonNull
  public final SwitchCompat nativeClaimsLodgeEnabledSwitch;
  @NonNull
  public final SwitchCompat newCiamSsoCookieEnabledSwitch;
  @NonNull
  public final SwitchCompat newGetHelpMenuSwitch;
  @NonNull
  public final SwitchCompat oktaSignInForEpEnabledSwitch;
  @NonNull
  public final SwitchCompat otpSwitch;
  @NonNull
  public final SwitchCompat paymentsSandboxEnabledSwitch;
  @NonNull
  public final SwitchCompat pushNotificationsSwitch;
  @NonNull
  public final SwitchCompat remoteToggleOverrideSwitch;
  @NonNull
  public final HeroPrimaryButton resetButton;
  @NonNull
  public final HeroPrimaryButton restartButton;
  @NonNull
  public final SwitchCompat rewardEarnOffersFeatureSwitch;
  @NonNull
  public final SwitchCompat rewardEnrolledSwitch;
  @NonNull
  public final SwitchCompat rewardFutureFeatureSwitch;
  @NonNull
  public final SwitchCompat rewardGiftCardsPointsFeatureSwitch;
  @NonNull
  public final SwitchCompat rewardNoneligibleSwitch;
  @NonNull
  public final SwitchCompat rewardPauseResumeFeatureSwitch;
  @NonNull
  public final SwitchCompat rewardWiremockSwitch;
  @NonNull
  public final SwitchCompat rewardsActivityStatementFeatureSwitch;
  @NonNull
  public final SwitchCompat rewardsFeedbackFeatureSwitch;
  @NonNull
  public final SwitchCompat rewardsHailAlertsFeatureSwitch;
  @NonNull
  public final SwitchCompat rewardReconsentFeatureSwitch;
  /**
   * Last field and last parameter; adding a toggle means adding a field, a parameter and an
   * assignment in matching positions.
   */
  @NonNull
  public final SwitchCompat termsAndConditionsSwitch;

  public FragmentAppConfigFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat appointmentOnlineVirtualSwitch,
      @NonNull SwitchCompat appointmentsSwitch,
      @NonNull SwitchCompat claimWebToNativeAllocateRepairerEnabledSwitch,
      @NonNull SwitchCompat enableAccountDeregistrationSwitch,
      @NonNull SwitchCompat enableBranchFinderSwitch,
      @NonNull SwitchCompat enableFeedbackSwitch,
      @NonNull SwitchCompat enableOktaClaimSwitch,
      @NonNull SwitchCompat enableOutageOverrideSwitch,
      @NonNull SwitchCompat enableRewardPriorityAssistSwitch,
      @NonNull SwitchCompat enableRewardsSwitch,
      @NonNull HeroPrimaryButton exitButton,
      @NonNull SwitchCompat fallbackPreloginV1EnabledSwitch,
      @NonNull SwitchCompat firstRescueTrackingEnabledSwitch,
      @NonNull SwitchCompat launchdarklyOutageEnabledSwitch,
      @NonNull SwitchCompat loyaltyChallengeOffersFeatureSwitch,
      @NonNull SwitchCompat loyaltyRedCrossRedeemFeatureSwitch,
      @NonNull SwitchCompat loyaltySoftUpdateAppFeatureSwitch,
      @NonNull SwitchCompat nativeClaimsLodgeEnabledSwitch,
      @NonNull SwitchCompat newCiamSsoCookieEnabledSwitch,
      @NonNull SwitchCompat newGetHelpMenuSwitch,
      @NonNull SwitchCompat oktaSignInForEpEnabledSwitch,
      @NonNull SwitchCompat otpSwitch,
      @NonNull SwitchCompat paymentsSandboxEnabledSwitch,
      @NonNull SwitchCompat pushNotificationsSwitch,
      @NonNull SwitchCompat remoteToggleOverrideSwitch,
      @NonNull HeroPrimaryButton resetButton,
      @NonNull HeroPrimaryButton restartButton,
      @NonNull SwitchCompat rewardEarnOffersFeatureSwitch,
      @NonNull SwitchCompat rewardEnrolledSwitch,
      @NonNull SwitchCompat rewardFutureFeatureSwitch,
      @NonNull SwitchCompat rewardGiftCardsPointsFeatureSwitch,
      @NonNull SwitchCompat rewardNoneligibleSwitch,
      @NonNull SwitchCompat rewardPauseResumeFeatureSwitch,
      @NonNull SwitchCompat rewardWiremockSwitch,
      @NonNull SwitchCompat rewardsActivityStatementFeatureSwitch,
      @NonNull SwitchCompat rewardsFeedbackFeatureSwitch,
      @NonNull SwitchCompat rewardsHailAlertsFeatureSwitch,
      @NonNull SwitchCompat rewardReconsentFeatureSwitch,
      @NonNull SwitchCompat termsAndConditionsSwitch) {
    // Plain reference assignments; nothing here reads or sets switch state or attaches listeners.
    this.rootView = rootView;
    this.appointmentOnlineVirtualSwitch = appointmentOnlineVirtualSwitch;
    this.appointmentsSwitch = appointmentsSwitch;
    this.claimWebToNativeAllocateRepairerEnabledSwitch = claimWebToNativeAllocateRepairerEnabledSwitch;
    this.enableAccountDeregistrationSwitch = enableAccountDeregistrationSwitch;
    this.enableBranchFinderSwitch = enableBranchFinderSwitch;
    this.enableFeedbackSwitch = enableFeedbackSwitch;
    this.enableOktaClaimSwitch = enableOktaClaimSwitch;
    this.enableOutageOverrideSwitch = enableOutageOverrideSwitch;
    this.enableRewardPriorityAssistSwitch = enableRewardPriorityAssistSwitch;
    this.enableRewardsSwitch = enableRewardsSwitch;
    this.exitButton = exitButton;
    this.fallbackPreloginV1EnabledSwitch = fallbackPreloginV1EnabledSwitch;
    this.firstRescueTrackingEnabledSwitch = firstRescueTrackingEnabledSwitch;
    this.launchdarklyOutageEnabledSwitch = launchdarklyOutageEnabledSwitch;
    this.loyaltyChallengeOffersFeatureSwitch = loyaltyChallengeOffersFeatureSwitch;
    this.loyaltyRedCrossRedeemFeatureSwitch = loyaltyRedCrossRedeemFeatureSwitch;
    this.loyaltySoftUpdateAppFeatureSwitch = loyaltySoftUpdateAppFeatureSwitch;
    this.nativeClaimsLodgeEnabledSwitch = nativeClaimsLodgeEnabledSwitch;
    this.newCiamSsoCookieEnabledSwitch = newCiamSsoCookieEnabledSwitch;
    this.newGetHelpMenuSwitch = newGetHelpMenuSwitch;
    this.oktaSignInForEpEnabledSwitch = oktaSignInForEpEnabledSwitch;
    this.otpSwitch = otpSwitch;
    this.paymentsSandboxEnabledSwitch = paymentsSandboxEnabledSwitch;
    this.pushNotificationsSwitch = pushNotificationsSwitch;
    this.remoteToggleOverrideSwitch = remoteToggleOverrideSwitch;
    // resetButton and restartButton follow remoteToggleOverrideSwitch here, matching their
    // parameter positions; reorder fields and parameters together.
    this.resetButton = resetButton;
    this.restartButton = restartButton;
    this.rewardEarnOffersFeatureSwitch = rewardEarnOffersFeatureSwitch;
    this.rewardEnrolledSwitch = rewardEnrolledSwitch;
    this.rewardFutureFeatureSwitch = rewardFutureFeatureSwitch;
    this.rewardGiftCardsPointsFeatureSwitch = rewardGiftCardsPointsFeatureSwitch;
    this.rewardNoneligibleSwitch = rewardNoneligibleSwitch;
    this.rewardPauseResumeFeatureSwitch = rewardPauseResumeFeatureSwitch;
    this.rewardWiremockSwitch = rewardWiremockSwitch;
    this.rewardsActivityStatementFeatureSwitch = rewardsActivityStatementFeatureSwitch;
    this.rewardsFeedbackFeatureSwitch = rewardsFeedbackFeatureSwitch;
    this.rewardsHailAlertsFeatureSwitch = rewardsHailAlertsFeatureSwitch;
    this.rewardReconsentFeatureSwitch = rewardReconsentFeatureSwitch;
    // None of these steps can fail, so the constructor completes for any arguments, leaving the
    // views' validity to whoever built them.
    this.termsAndConditionsSwitch = termsAndConditionsSwitch;
  }

  /**
   * Returns the root passed to the constructor; no cast happens in this class, so its type is
   * fixed only by the caller's construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
