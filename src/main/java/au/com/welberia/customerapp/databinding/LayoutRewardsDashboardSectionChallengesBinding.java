/*
 * Declares the challenges section binding: the three child views it exposes (an included content
 * binding, an included base binding and a link button) and the three variables the generated
 * subclass reads when it rebinds.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import au.com.welberia.android.components.button.TextLinkButton;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.RewardsDashboardExploreViewModel;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIChallengePreview;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIDashboardError;
import app.rewards.databinding.LayoutBaseBinding;

public abstract class LayoutRewardsDashboardSectionChallengesBinding extends ViewDataBinding {
  public final LayoutBaseBinding cardBottom;

  public final LayoutRewardsDashboardChallengesContentBinding cardTop;

  public final TextLinkButton linkButton;

  public UIChallengePreview mChallengePreview;

  public UIDashboardError mDashboardError;

  public RewardsDashboardExploreViewModel mViewModel;

  public LayoutRewardsDashboardSectionChallengesBinding(Object _bindingComponent, View _root,
      LayoutBaseBinding cardBottom, LayoutRewardsDashboardChallengesContentBinding cardTop, TextLinkButton linkButton) {
    // The 3 is the number of local observer slots; the subclass's onFieldChange handles slot ids
    // 0, 1 and 2.
    super(_bindingComponent, _root, 3);
    this.cardBottom = cardBottom;
    this.cardTop = cardTop;
    this.linkButton = linkButton;
  }

  /**
   * This is the only abstract setter, and assigning mViewModel or mDashboardError directly does
   * not mark the binding dirty.
   */
  public abstract void setChallengePreview(UIChallengePreview challengePreview);
}
