/*
 * Holds the ConstraintLayout root and the two buttons of the rewards invite layout as final
 * fields. This class has no inflate or bind of its own, so instances come only from the public
 * constructor, with views the caller has already located.
 */
package au.com.welberia.customerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.HeroSecondaryButton;

/**
 * View binding of fragment_rewards_invite; RewardsInviteBinder finds its views.
 */
public final class FragmentRewardsInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final HeroSecondaryButton doItLaterButton;
  @NonNull
  public final HeroPrimaryButton joinButton;

  public FragmentRewardsInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeroSecondaryButton doItLaterButton, @NonNull HeroPrimaryButton joinButton) {
    this.rootView = rootView;
    this.doItLaterButton = doItLaterButton;
    this.joinButton = joinButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
