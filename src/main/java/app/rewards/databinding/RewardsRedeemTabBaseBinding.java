package app.rewards.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import au.com.welberia.customerapp.feature.rewards.view.dashboard.redeem.RewardsDashboardRedeemViewModel;

/**
 * Base for the redeem tab of the rewards dashboard: the content, error and skeleton includes in a
 * scroll view. Four observed slots: the three includes and the view model's redeem state.
 */
public abstract class RewardsRedeemTabBaseBinding extends ViewDataBinding {

    public final BaseRecyclerBinding recyclerBinding;

    public final DashboardErrorBinding contentBinding;

    public final NestedScrollView rootLayout;

    public final ErrorBindingBase loadingBinding;

    public RewardsDashboardRedeemViewModel viewModel;

    public RewardsRedeemTabBaseBinding(Object bindingComponent, View root, BaseRecyclerBinding recyclerBinding,
                                       DashboardErrorBinding contentBinding, NestedScrollView rootLayout,
                                       ErrorBindingBase loadingBinding) {
        super(bindingComponent, root, 4);
        this.recyclerBinding = recyclerBinding;
        this.contentBinding = contentBinding;
        this.rootLayout = rootLayout;
        this.loadingBinding = loadingBinding;
    }
}
