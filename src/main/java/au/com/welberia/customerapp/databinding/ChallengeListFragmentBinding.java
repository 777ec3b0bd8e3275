/*
 * Declares the challenge list screen's binding fields: the included content layout binding, the
 * error view, the loading spinner and the navigation bar. It also holds the view model, which is
 * assigned after construction and read when bindings run.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;
import au.com.welberia.customerapp.feature.rewards.view.challenges.challengelist.ChallengeListViewModel;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;

public abstract class ChallengeListFragmentBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX;
    public ChallengeListViewModel mViewModel;
    public final LayoutChallengeListContentBinding headerView;
    public final RewardErrorView errorView;
    public final LoadingSpinnerView loadingSpinner;
    public final NavigationBar navigationBar;

    static {
        DEFAULT_INDEX = 0;
    }

    public ChallengeListFragmentBinding(Object _bindingComponent, View _root
        , LayoutChallengeListContentBinding headerView,
        RewardErrorView errorView,
        LoadingSpinnerView loadingSpinner,
        NavigationBar navigationBar) {
        // Two observable slots are reserved: the subclass uses slot 0 for the included content
        // binding and slot 1 for the view model's theme list live data.
        super(_bindingComponent, _root, 2);
        this.headerView = headerView;
        this.errorView = errorView;
        this.loadingSpinner = loadingSpinner;
        this.navigationBar = navigationBar;
    }

}
