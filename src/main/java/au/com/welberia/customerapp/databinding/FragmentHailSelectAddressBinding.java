/*
 * Holds the views of the hail address screen: the error view, the navigation bar, and the included
 * content and loading bindings, all fixed at construction. The view model and UI model are filled
 * in later, and the subclass reads them when it binds.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.address.HailSelectAddressViewModel;
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.address.model.SelectAddressUIModel;

/**
 * Base binding for the address selection screen; the superclass receives a local observable slot
 * count of 4.
 */
public abstract class FragmentHailSelectAddressBinding extends ViewDataBinding {

    public final RewardErrorView errorView;

    public final LayoutRewardsHailSelectAddressContentBinding addressContent;

    public final LayoutRewardsHailSelectAddressLoadingBinding addressLoading;

    public final NavigationBar navigationBar;

    /**
     * This is a plain public field with no setter, so assigning it marks nothing dirty and takes
     * effect only on the next pass that reads it.
     */
    public HailSelectAddressViewModel viewModel;

    protected SelectAddressUIModel selectAddressModel;

    public SelectAddressUIModel getSelectAddressModel() {
        return selectAddressModel;
    }

    public abstract void setSelectAddressModel(SelectAddressUIModel selectAddressModel);

    public FragmentHailSelectAddressBinding(Object obj, View view, RewardErrorView rewardErrorView, LayoutRewardsHailSelectAddressContentBinding selectAddressBindingBase,
            LayoutRewardsHailSelectAddressLoadingBinding viewDataBindingBase, NavigationBar navigationBar) {
        super(obj, view, 4);
        this.errorView = rewardErrorView;
        // selectAddressBindingBase becomes addressContent and viewDataBindingBase becomes
        // addressLoading, so subclasses must pass them in that position.
        this.addressContent = selectAddressBindingBase;
        this.addressLoading = viewDataBindingBase;
        this.navigationBar = navigationBar;
    }
}
