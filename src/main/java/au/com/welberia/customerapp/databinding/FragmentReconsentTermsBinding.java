/*
 * Abstract binding for the reconsent terms screen. It exposes an error view, included bindings for
 * the terms content and for loading, a loading spinner, a navigation bar and the terms view model.
 * The constructor passes 4 as the local field count, which gives the subclass four observer slots,
 * and stores the views and included bindings it receives.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;
import au.com.welberia.customerapp.feature.rewards.view.reconsent.terms.ReConsentTermsViewModel;

public abstract class FragmentReconsentTermsBinding extends ViewDataBinding {

    public final RewardErrorView errorView;

    public final RewardsReconsentTermsContentBinding termsContentBinding;

    public final RewardsReconsentTermsLoadingBinding loadingBinding;

    public final LoadingSpinnerView loadingSpinner;

    public final NavigationBar navigationBar;

    /**
     * Unlike the views it is not final, so it can be assigned after the layout is inflated.
     */
    public ReConsentTermsViewModel viewModel;

    public FragmentReconsentTermsBinding(Object obj, View view, RewardErrorView rewardErrorView, RewardsReconsentTermsContentBinding actionButtonsBinding, RewardsReconsentTermsLoadingBinding shimmerBindingBase3, LoadingSpinnerView loadingSpinnerView, NavigationBar navigationBar) {
        super(obj, view, 4);
        this.errorView = rewardErrorView;
        this.termsContentBinding = actionButtonsBinding;
        this.loadingBinding = shimmerBindingBase3;
        this.loadingSpinner = loadingSpinnerView;
        this.navigationBar = navigationBar;
    }
}
