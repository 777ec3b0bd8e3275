package app.rewards.databinding;

import android.view.View;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;
import au.com.welberia.customerapp.feature.rewards.view.challenges.challengelist.ChallengeListViewModel;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;

public abstract class ChallengeListBindingBase2 extends W1.k_2 {

    public static final int DEFAULT_INDEX;
    public ChallengeListViewModel mViewModel;
    public final TabsBaseBinding headerView;
    public final RewardErrorView errorView;
    public final LoadingSpinnerView loadingSpinner;
    public final NavigationBar navigationBar;

    static {
        DEFAULT_INDEX = 0;
    }

    public ChallengeListBindingBase2(Object _bindingComponent, View _root
        , TabsBaseBinding headerView,
        RewardErrorView errorView,
        LoadingSpinnerView loadingSpinner,
        NavigationBar navigationBar) {
        super(2, _root, _bindingComponent
            );
        this.headerView = headerView;
        this.errorView = errorView;
        this.loadingSpinner = loadingSpinner;
        this.navigationBar = navigationBar;
    }

}
