/*
 * Abstract data-binding base for the rewards dashboard screen. It holds the screen's error,
 * scroll, swipe-refresh, toolbar and loading views, plus nested include bindings for the header
 * and the navigation segment. Its layout variables (refreshing state, title, subtitle and view
 * model) sit in nullable fields. Only setRefreshing is declared here, and subclasses implement it.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.RewardsDashboardViewModel;


public abstract class RewardsDashboardFragmentBinding extends ViewDataBinding  {

    /**
     * A boxed Boolean, so null is a state distinct from false.
     */
    @Nullable
    public Boolean mIsRefreshing;
    public final RewardErrorView errorView;
    public final NestedScrollView nestedScrollView;
    public final LayoutRewardDashboardHeaderBinding includedHeader;
    public final LayoutRewardsNavigationSegmentBinding segmentControl;
    public final SwipeRefreshLayout swipeRefresh;
    public final ConstraintLayout parentConstraintLayout;
    public final NavigationBar toolbar;
    @Nullable
    public String mTitle;
    @Nullable
    public String mSubtitle;
    @Nullable
    public RewardsDashboardViewModel mViewModel;

    /**
     * Unlike the other views, this one is annotated nullable, so check it before use.
     */
    @Nullable
    public final LoadingSpinnerView loadingIndicatorContainer;

    public RewardsDashboardFragmentBinding(Object bindingComponent, View view, RewardErrorView rewardErrorView, LayoutRewardDashboardHeaderBinding rewardsDashboardBaseBinding, LoadingSpinnerView loadingSpinnerView, NestedScrollView nestedScrollView, ConstraintLayout constraintLayout, SwipeRefreshLayout swipeRefreshLayout, LayoutRewardsNavigationSegmentBinding selectableTabBinding, NavigationBar navigationBar) {
        // The 3 is the number of local observable fields that ViewDataBinding tracks for this
        // layout.
        super(bindingComponent, view, 3);
        this.errorView = rewardErrorView;
        this.includedHeader = rewardsDashboardBaseBinding;
        this.loadingIndicatorContainer = loadingSpinnerView;
        this.nestedScrollView = nestedScrollView;
        this.parentConstraintLayout = constraintLayout;
        this.swipeRefresh = swipeRefreshLayout;
        this.segmentControl = selectableTabBinding;
        this.toolbar = navigationBar;
    }

    /**
     * Abstract, so storing the value in mIsRefreshing and any effect on the views are left to the
     * concrete binding.
     */
    public abstract void setRefreshing(@Nullable Boolean isRefreshing);
}
