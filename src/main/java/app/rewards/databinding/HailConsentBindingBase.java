package app.rewards.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.consent.HailConsentViewModel;


/**
 * Holds the consent screen's views and three included bindings; only viewModel can change after
 * construction.
 */
public abstract class HailConsentBindingBase extends ViewDataBinding
{
    public HailConsentViewModel viewModel;
    public final RewardErrorView errorView;
    public final HailConsentBinding contentBinding;
    public final ShimmerBindingBase loadingBinding;
    public final ProgressBinding alertsLoadingBinding;
    public final NavigationBar toolbar;


    public HailConsentBindingBase(java.lang.Object _bindingComponent, View _root, RewardErrorView errorView, HailConsentBinding contentBinding, ShimmerBindingBase loadingBinding, ProgressBinding alertsLoadingBinding, NavigationBar toolbar)
    {
        // Five local field ids are reserved for observables, matching the five cases in
        // HailConsentBinding3.onFieldChange.
        super(_bindingComponent, _root, 5);
        this.errorView = errorView;
        this.contentBinding = contentBinding;
        this.loadingBinding = loadingBinding;
        this.alertsLoadingBinding = alertsLoadingBinding;
        this.toolbar = toolbar;
    }
}
