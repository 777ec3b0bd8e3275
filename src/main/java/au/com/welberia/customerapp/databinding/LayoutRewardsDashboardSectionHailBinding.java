/*
 * Declares the hail tile section binding: the included hail content binding and section title it
 * exposes, plus the view model, error and tile that the generated subclass reads when it rebinds.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;


import au.com.welberia.android.components.typography.HeadlineTextView;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.RewardsDashboardExploreViewModel;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIDashboardError;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UiHailTile;

public abstract class LayoutRewardsDashboardSectionHailBinding extends ViewDataBinding {

    public final LayoutRewardsDashboardHailContentBinding actionView;
    public RewardsDashboardExploreViewModel viewModel;
    public UIDashboardError error;
    public final HeadlineTextView title;
    public UiHailTile tile;

    public LayoutRewardsDashboardSectionHailBinding(Object bindingComponent, View root, LayoutRewardsDashboardHailContentBinding actionView, HeadlineTextView title) {
        // The 2 is the number of local observer slots, matching ids 0 and 1 in the subclass's
        // onFieldChange.
        super(bindingComponent, root, 2);
        this.actionView = actionView;
        this.title = title;
    }

    /**
     * Only the view model has an abstract setter, while error and tile are plain fields.
     */
    public abstract void bindViewModel(RewardsDashboardExploreViewModel viewModel);
}
