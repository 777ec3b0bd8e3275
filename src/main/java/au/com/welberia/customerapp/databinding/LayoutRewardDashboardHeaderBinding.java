/*
 * Base binding for the rewards dashboard header. It holds the subtitle text, icon image, tag view
 * and root constraint layout, plus three values a subclass can bind: the dashboard view model and
 * the detail and label strings. Zero observable local fields are passed to ViewDataBinding, so no
 * field-change tracking is set up at this level.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.customerapp.feature.rewards.customview.RewardsTagView;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.RewardsDashboardViewModel;

public abstract class LayoutRewardDashboardHeaderBinding extends ViewDataBinding {
  public RewardsDashboardViewModel mViewModel;

  public String mDetailText;

  public String mLabelText;

  public final ExtraSmallBodyTextView subtitleText;

  public final ImageView iconView;

  public final RewardsTagView tagView;

  public final ConstraintLayout rootLayout;

  public LayoutRewardDashboardHeaderBinding(Object bindingComponent, android.view.View root_,
      ExtraSmallBodyTextView subtitleText, ImageView iconView,
      RewardsTagView tagView, ConstraintLayout rootLayout) {
    super(bindingComponent, root_, 0);
    this.subtitleText = subtitleText;
    this.iconView = iconView;
    this.tagView = tagView;
    this.rootLayout = rootLayout;
  }
}
