/*
 * Holds the views of the activate-offer card, the UiActivateOfferDetails shown in it and the
 * ActivateOfferDetailsViewModel behind it, for a subclass to bind. The view fields are final and
 * fixed at construction, while the two data fields stay writable so the subclass reads their
 * current values on each rebind.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import au.com.welberia.android.components.button.HeroSecondaryButton;
import au.com.welberia.android.components.typography.CaptionErrorTextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.Title3TextView;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.activate.UiActivateOfferDetails;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.activate.ActivateOfferDetailsViewModel;

/**
 * Base for the activate-offer card. The 1 passed to super reserves one observed-field slot, which
 * LayoutActivateOfferDetailsActivateSectionBindingImpl fills with the view model's activate-offer result.
 */
public abstract class LayoutActivateOfferDetailsActivateSectionBinding extends ViewDataBinding {

    public final HeroSecondaryButton activateButton;

    public final CaptionErrorTextView errorText;

    public final ExtraSmallBodyTextView descriptionText;

    public UiActivateOfferDetails activateOffer;

    public final LoadingSpinnerView loadingSpinner;

    /**
     * The subclass reads this on each rebind to reach the activate-offer LiveData, and on each
     * click to forward it.
     */
    public ActivateOfferDetailsViewModel viewModel;

    public final Title3TextView titleText;

    /**
     * Arguments arrive as errorText, loadingSpinner, activateButton, descriptionText, titleText,
     * which differs from the field order; the subclass passes them positionally from its mapped
     * array, so its casts must follow this order.
     */
    public LayoutActivateOfferDetailsActivateSectionBinding(Object obj, View view, CaptionErrorTextView captionErrorTextView,
                                    LoadingSpinnerView loadingSpinnerView, HeroSecondaryButton heroSecondaryButton,
                                    ExtraSmallBodyTextView extraSmallBodyTextView, Title3TextView title3TextView) {
        super(obj, view, 1);
        this.errorText = captionErrorTextView;
        this.loadingSpinner = loadingSpinnerView;
        this.activateButton = heroSecondaryButton;
        this.descriptionText = extraSmallBodyTextView;
        this.titleText = title3TextView;
    }
}
