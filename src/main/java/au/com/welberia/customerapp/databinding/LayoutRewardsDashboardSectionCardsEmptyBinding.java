/*
 * Holds the empty gift cards layout's LinearLayout container and its view model, and passes a
 * field count of 0 so the base class observes nothing.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.RewardsDashboardExploreViewModel;

public abstract class LayoutRewardsDashboardSectionCardsEmptyBinding extends ViewDataBinding {
  public final LinearLayout container;

  public RewardsDashboardExploreViewModel mViewModel;

  public LayoutRewardsDashboardSectionCardsEmptyBinding(Object _bindingComponent, View _root, LinearLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }
}
