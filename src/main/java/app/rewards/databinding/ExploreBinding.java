package app.rewards.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.RewardsDashboardExploreViewModel;

/**
 * Explore tab binding that delegates its content to an included layout.
 */
public abstract class ExploreBinding extends ViewDataBinding {
    public final ExploreBindingBase includedLayout;
    public RewardsDashboardExploreViewModel viewModel;

    public ExploreBinding(final Object bindingComponent, final View root, final ExploreBindingBase includedLayout) {
        // Tracks two observable fields, both tied to viewModel.
        super(bindingComponent, root, 2);
        this.includedLayout = includedLayout;
    }
}
