/*
 * Holds the already-activated offer card's button, description and title views, filled by the Impl
 * subclass from its bindings array. It also holds the mutable details object that is read on each
 * rebind.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;


/**
 * Declares the activate-offer views and their details variable; no local fields are observed.
 */
public abstract class LayoutActivateOfferDetailsActivatedSectionBinding extends ViewDataBinding {

    // views
    public final au.com.welberia.android.components.button.HeroPrimaryButton activateButton;
    public final au.com.welberia.android.components.typography.ExtraSmallBodyTextView offerDescriptionView;
    public final au.com.welberia.android.components.typography.Title3TextView offerTitleView;
    // variables
    public au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.activate.UiActivateOfferDetails mUiActivateOfferDetails;

    public LayoutActivateOfferDetailsActivatedSectionBinding(Object bindingComponent, View root
        , au.com.welberia.android.components.button.HeroPrimaryButton activateButton, au.com.welberia.android.components.typography.ExtraSmallBodyTextView offerDescriptionView, au.com.welberia.android.components.typography.Title3TextView offerTitleView) {
        // With zero observed slots, views change only when a rebind is requested, for example
        // through invalidateAll in the subclass.
        super(bindingComponent, root, 0);
        this.activateButton = activateButton;
        this.offerDescriptionView = offerDescriptionView;
        this.offerTitleView = offerTitleView;
    }
}
