/*
 * Abstract base for the consent screen's data binding: it keeps the error view, toolbar and three
 * included bindings that the subclass maps from the layout, and a view model field that the
 * subclass reads when binding and on retry.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.consent.HailConsentViewModel;


/**
 * Holds the consent screen's views and three included bindings; only viewModel can change after
 * construction.
 */
public abstract class FragmentHailConsentBinding extends ViewDataBinding
{
    /**
     * Not set by the constructor, so it stays null until assigned; the subclass checks it for null
     * before use.
     */
    public HailConsentViewModel viewModel;
    public final RewardErrorView errorView;
    /**
     * These three includes are the children the subclass registers with setContainedBinding and
     * invalidates together.
     */
    public final RewardsHailConsentContentBinding contentBinding;
    public final RewardsHailConsentLoadingBinding loadingBinding;
    public final RewardsHailAlertsLoadingBinding alertsLoadingBinding;
    public final NavigationBar toolbar;


    public FragmentHailConsentBinding(java.lang.Object _bindingComponent, View _root, RewardErrorView errorView, RewardsHailConsentContentBinding contentBinding, RewardsHailConsentLoadingBinding loadingBinding, RewardsHailAlertsLoadingBinding alertsLoadingBinding, NavigationBar toolbar)
    {
        // Five local field ids are reserved for observables, matching the five cases in
        // FragmentHailConsentBindingImpl.onFieldChange.
        super(_bindingComponent, _root, 5);
        // Stored as passed, with no null check; the subclass supplies mapped slots 1 to 5.
        this.errorView = errorView;
        this.contentBinding = contentBinding;
        this.loadingBinding = loadingBinding;
        this.alertsLoadingBinding = alertsLoadingBinding;
        this.toolbar = toolbar;
    }
}
