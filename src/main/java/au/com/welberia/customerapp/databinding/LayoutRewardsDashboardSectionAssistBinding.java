/*
 * Gives the assist section binding its included assist content binding and a view model field, and
 * tells ViewDataBinding to track two observed fields, which the implementation numbers 0 and 1.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.RewardsDashboardExploreViewModel;

public abstract class LayoutRewardsDashboardSectionAssistBinding extends ViewDataBinding {
    public final LayoutRewardsDashboardAssistContentBinding includedLayout;
    public RewardsDashboardExploreViewModel viewModel;

    public LayoutRewardsDashboardSectionAssistBinding(final Object bindingComponent, final View root, final LayoutRewardsDashboardAssistContentBinding includedLayout) {
        super(bindingComponent, root, 2);
        this.includedLayout = includedLayout;
    }
}
