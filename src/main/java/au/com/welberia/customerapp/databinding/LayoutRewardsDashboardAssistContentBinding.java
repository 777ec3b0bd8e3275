/*
 * Abstract binding base that keeps the explore view model in a public field; the concrete binding
 * reads that field only when the card is clicked.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.RewardsDashboardExploreViewModel;

public abstract class LayoutRewardsDashboardAssistContentBinding extends ViewDataBinding {

    public RewardsDashboardExploreViewModel mViewModel;

    public LayoutRewardsDashboardAssistContentBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

}
