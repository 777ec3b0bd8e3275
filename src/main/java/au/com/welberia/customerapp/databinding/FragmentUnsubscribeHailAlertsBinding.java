/*
 * Declares the abstract data-binding base for the hail alerts unsubscribe screen. Its constructor
 * receives every view, plus two bindings for included loading layouts, and stores them in public
 * final fields, while the binding component and root go to ViewDataBinding. Subclasses must
 * implement setDetails, and getDetails reads the protected details field. viewModel is a plain
 * public field with no setter declared here.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.HeroSecondaryButton;
import au.com.welberia.android.components.content.ActionView;
import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.android.components.content.SectionHeaderView;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.UnsubscribeHailAlertsDetails;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;
import au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe.UnsubscribeHailAlertsViewModel;

/**
 * Base binding for the unsubscribe hail alerts screen; details and viewModel are the layout
 * variables that the implementation binds (details through its setter, which marks it for rebinding).
 */
public abstract class FragmentUnsubscribeHailAlertsBinding extends ViewDataBinding {

    public final HeroSecondaryButton secondaryButton;

    public final HeroPrimaryButton primaryButton;

    public final ActionView actionView;

    public final InfoLabelView primaryInfoLabel;

    public final InfoLabelView secondaryInfoLabel;

    public final SectionHeaderView sectionHeader;

    public final RewardErrorView errorView;

    public final NavigationBar navigationBar;

    /**
     * Included loading layouts are exposed as their own bindings rather than as plain views.
     */
    public final RewardsUnsubscribeHailAlertsUiLoadingBinding loadingLayout;

    public final RewardsUnsubscribeHailAlertsLoadingBinding updateAddressLoadingLayout;

    /**
     * Protected, so subclasses can assign it. It stays null until something does, and getDetails
     * returns it unchanged.
     */
    protected UnsubscribeHailAlertsDetails details;

    public UnsubscribeHailAlertsDetails getDetails() {
        return details;
    }

    /**
     * Abstract: each subclass decides how the new value is stored and applied to the views.
     */
    public abstract void setDetails(UnsubscribeHailAlertsDetails details);

    /**
     * Writable by anyone; this class declares no setter or other hook for it, so assigning it here
     * does nothing more than store the reference.
     */
    public UnsubscribeHailAlertsViewModel viewModel;

    /**
     * The view and included-binding arguments arrive already resolved, so this class performs no
     * lookups or null checks of its own.
     */
    public FragmentUnsubscribeHailAlertsBinding(Object _bindingComponent, View _root, HeroSecondaryButton secondaryButton, HeroPrimaryButton primaryButton, ActionView actionView, InfoLabelView primaryInfoLabel, InfoLabelView secondaryInfoLabel, SectionHeaderView sectionHeader, RewardErrorView errorView, NavigationBar navigationBar, RewardsUnsubscribeHailAlertsUiLoadingBinding loadingLayout, RewardsUnsubscribeHailAlertsLoadingBinding updateAddressLoadingLayout) {
        // 4 is the number of local observable fields the implementation may register.
        super(_bindingComponent, _root, 4);
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
        this.actionView = actionView;
        this.primaryInfoLabel = primaryInfoLabel;
        this.secondaryInfoLabel = secondaryInfoLabel;
        this.sectionHeader = sectionHeader;
        this.errorView = errorView;
        this.navigationBar = navigationBar;
        this.loadingLayout = loadingLayout;
        this.updateAddressLoadingLayout = updateAddressLoadingLayout;
    }

}
