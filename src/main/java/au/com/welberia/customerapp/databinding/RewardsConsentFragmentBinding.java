/*
 * Holds the views of a consent screen as final fields that the constructor fills once and nothing
 * reassigns. getRoot returns the root ConstraintLayout, which is not exposed any other way.
 */
package au.com.welberia.customerapp.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;
import ui.binding.LoadingSkeletonBinding;

/**
 * View binding of rewards_consent_fragment; RewardsConsentBindingFunction finds its views. The
 * content holds the decline button, the consent content and the join button, in that order.
 */
public final class RewardsConsentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * A nested view binding rather than a single view, so its own child views are reached through
   * it.
   */
  @NonNull
  public final LoadingSkeletonBinding content;
  @NonNull
  public final RewardErrorView errorView;
  @NonNull
  public final LoadingSpinnerView loadingIndicator;
  @NonNull
  public final NavigationBar toolbar;

  public RewardsConsentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingSkeletonBinding content, @NonNull RewardErrorView errorView,
      @NonNull LoadingSpinnerView loadingIndicator, @NonNull NavigationBar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.errorView = errorView;
    this.loadingIndicator = loadingIndicator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root stays private, so callers attach the screen through this method.
    return rootView;
  }
}
