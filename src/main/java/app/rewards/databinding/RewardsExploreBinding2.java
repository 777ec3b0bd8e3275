package app.rewards.databinding;

import android.view.View;
import android.widget.LinearLayout;

import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.RewardsDashboardExploreViewModel;

/**
 * Base for an explore layout with a single container.
 */
public abstract class RewardsExploreBinding2 extends W1.k_2 {
  public final LinearLayout container;

  public RewardsDashboardExploreViewModel mViewModel;

  public RewardsExploreBinding2(Object _bindingComponent, View _root, LinearLayout container) {
    // Zero observed local fields; mViewModel is a plain field set after construction.
    super(0, _root, _bindingComponent);
    this.container = container;
  }
}
