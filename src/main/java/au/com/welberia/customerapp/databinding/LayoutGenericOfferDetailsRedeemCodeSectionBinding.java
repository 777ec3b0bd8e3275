/*
 * Declares the redeem-code section's action button and text views plus the offer variable, which
 * the content binding writes directly and then marks dirty before it runs this binding.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.Title3TextView;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.generic.UiGenericOfferDetails;

/**
 * Base binding for generic offer detail text and its action button.
 */
public abstract class LayoutGenericOfferDetailsRedeemCodeSectionBinding extends ViewDataBinding {
    public final HeroPrimaryButton actionButton;
    public final BodyTextView bodyView;
    public final ExtraSmallBodyTextView subtitleView;
    /**
     * Has no setter here; the parent's pass assigns it, sets dirty bit 1 and raises property id 28
     * itself.
     */
    public UiGenericOfferDetails offer;

    /**
     * titleView comes last and its field is declared after the constructor, yet Java lets the
     * constructor assign that final field like the others.
     */
    public LayoutGenericOfferDetailsRedeemCodeSectionBinding(final Object bindingComponent, final View root, final HeroPrimaryButton actionButton, final BodyTextView bodyView, final ExtraSmallBodyTextView subtitleView, final Title3TextView titleView) {
        // Zero observable fields; only a change of offer leads to a rebind.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.bodyView = bodyView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
    public final Title3TextView titleView;
}
