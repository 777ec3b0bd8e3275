/*
 * Wraps a layout whose root is itself an InfoLabelView and exposes that view both as the root and
 * as secondLabel. Both inflate overloads inflate the layout and pass its root to bind, which
 * checks it is non-null, casts it and builds the binding.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import au.com.welberia.android.components.content.InfoLabelView;
import nz.co.state.R;

/**
 * View binding of layout_rewards_dashboard_onboarding_item: one onboarding row of the rewards entry screen (DashboardOnboardingItemsAdapter).
 */
public final class LayoutRewardsDashboardOnboardingItemBinding implements ViewBinding {
  @NonNull
  private final InfoLabelView rootView;

  @NonNull
  public final InfoLabelView secondLabel;

  /**
   * The private constructor is reached only through bind, which passes the same view for both
   * arguments.
   */
  private LayoutRewardsDashboardOnboardingItemBinding(@NonNull InfoLabelView rootView, @NonNull InfoLabelView secondLabel) {
    this.rootView = rootView;
    this.secondLabel = secondLabel;
  }

  @Override
  @NonNull
  public InfoLabelView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardsDashboardOnboardingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params generated from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardsDashboardOnboardingItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so bind always receives the layout root;
    // a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_rewards_dashboard_onboarding_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardsDashboardOnboardingItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup happens: the root view is the label.
    InfoLabelView secondLabel = (InfoLabelView) rootView;
    return new LayoutRewardsDashboardOnboardingItemBinding((InfoLabelView) rootView, secondLabel);
  }
}
