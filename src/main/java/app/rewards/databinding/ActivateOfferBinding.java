package app.rewards.databinding;

import android.view.View;

import binding.DataBindingBase;

/**
 * Declares the activate-offer views and their details variable; no local fields are observed.
 */
public abstract class ActivateOfferBinding extends DataBindingBase {

    // views
    public final au.com.welberia.android.components.button.HeroPrimaryButton activateButton;
    public final au.com.welberia.android.components.typography.ExtraSmallBodyTextView offerDescriptionView;
    public final au.com.welberia.android.components.typography.Title3TextView offerTitleView;
    // variables
    public au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.activate.UiActivateOfferDetails mUiActivateOfferDetails;

    public ActivateOfferBinding(Object bindingComponent, View root
        , au.com.welberia.android.components.button.HeroPrimaryButton activateButton, au.com.welberia.android.components.typography.ExtraSmallBodyTextView offerDescriptionView, au.com.welberia.android.components.typography.Title3TextView offerTitleView) {
        super(0, root, bindingComponent);
        this.activateButton = activateButton;
        this.offerDescriptionView = offerDescriptionView;
        this.offerTitleView = offerTitleView;
    }
}
