package app.rewards.databinding;

import android.view.View;

import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.RewardsDashboardExploreViewModel;
import binding.DataBindingBase;

/**
 * Explore tab binding that delegates its content to an included layout.
 */
public abstract class ExploreBinding extends DataBindingBase {
    public final ExploreBindingBase includedLayout;
    public RewardsDashboardExploreViewModel viewModel;

    public ExploreBinding(final Object bindingComponent, final View root, final ExploreBindingBase includedLayout) {
        // Tracks two observable fields, both tied to viewModel.
        super(2, root, bindingComponent);
        this.includedLayout = includedLayout;
    }
}
