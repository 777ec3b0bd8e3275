package au.com.welberia.customerapp.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import au.com.welberia.customerapp.feature.rewards.view.dashboard.redeem.RewardsDashboardRedeemViewModel;

/**
 * Base for the redeem tab of the rewards dashboard: the content, error and skeleton includes in a
 * scroll view. Four observed slots: the three includes and the view model's redeem state.
 */
public abstract class RewardsDashboardRedeemFragmentBinding extends ViewDataBinding {

    public final LayoutRewardsDashboardRedeemTabContentBinding recyclerBinding;

    public final LayoutRewardsDashboardRedeemTabErrorBinding contentBinding;

    public final NestedScrollView rootLayout;

    public final LayoutRewardsDashboardRedeemTabSkeletonBinding loadingBinding;

    public RewardsDashboardRedeemViewModel viewModel;

    public RewardsDashboardRedeemFragmentBinding(Object bindingComponent, View root, LayoutRewardsDashboardRedeemTabContentBinding recyclerBinding,
                                       LayoutRewardsDashboardRedeemTabErrorBinding contentBinding, NestedScrollView rootLayout,
                                       LayoutRewardsDashboardRedeemTabSkeletonBinding loadingBinding) {
        super(bindingComponent, root, 4);
        this.recyclerBinding = recyclerBinding;
        this.contentBinding = contentBinding;
        this.rootLayout = rootLayout;
        this.loadingBinding = loadingBinding;
    }
}
