/*
 * Binds the claim_allocate_repairer_details layout, held in a FrameLayout root, to ten typed
 * views. Two ConstraintLayout sections are bound, one for booking details and one for repairer
 * details. The binding also holds the confirm and cancel booking buttons, a primary and a
 * secondary button, and the repairer name, address and benefits views. inflate creates the layout
 * unattached, adds it to the parent on request, and passes the root to bind. bind looks up every
 * view and then throws one exception if any is missing. Several fields carry names that differ
 * from their layout ids, so go by bind when matching a field to its id.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import au.com.welberia.android.components.alertinline.AlertInlineView;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.HeroSecondaryButton;
import au.com.welberia.android.components.button.HeroTertiaryButton;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.Title2TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.state.R;

/**
 * View binding of claim_allocate_repairer_details.
 */
public final class ClaimRepairerDetailsBinding implements ViewBinding {
    /**
     * Private; the FrameLayout root is reached through getRoot.
     */
    private final FrameLayout rootView;
    /**
     * Filled from the id cancel_button, not from an id matching this field's name.
     */
    public final HeroTertiaryButton repairerBookingCancelButton;
    public final ConstraintLayout claimRepairerBookingDetails;
    public final ConstraintLayout claimRepairerDetails;
    /**
     * Filled from confirm_button, while primaryButton below is filled from primary_button. Both
     * fields are HeroPrimaryButton views, so they are told apart only by id.
     */
    public final HeroPrimaryButton repairerBookingConfirmButton;
    public final HeroPrimaryButton primaryButton;
    public final BodyTextView repairerAddressText;
    public final AlertInlineView repairerBenefits;
    /**
     * Filled from repairer_name, so this field holds the repairer's name view.
     */
    public final Title2TextView repairerDetailsTitle;
    public final HeroSecondaryButton secondaryButton;

    /**
     * Public, so callers besides bind may build an instance; nothing here checks the arguments for
     * null.
     */
    public ClaimRepairerDetailsBinding(FrameLayout rootView, HeroTertiaryButton repairerBookingCancelButton, ConstraintLayout claimRepairerBookingDetails, ConstraintLayout claimRepairerDetails, HeroPrimaryButton repairerBookingConfirmButton, HeroPrimaryButton primaryButton, BodyTextView repairerAddressText, AlertInlineView repairerBenefits, Title2TextView repairerDetailsTitle, HeroSecondaryButton secondaryButton) {
        this.rootView = rootView;
        this.repairerBookingCancelButton = repairerBookingCancelButton;
        this.claimRepairerBookingDetails = claimRepairerBookingDetails;
        this.claimRepairerDetails = claimRepairerDetails;
        this.repairerBookingConfirmButton = repairerBookingConfirmButton;
        this.primaryButton = primaryButton;
        this.repairerAddressText = repairerAddressText;
        this.repairerBenefits = repairerBenefits;
        this.repairerDetailsTitle = repairerDetailsTitle;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ClaimRepairerDetailsBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static ClaimRepairerDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not the parent, is what bind receives. A
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.claim_allocate_repairer_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup runs before any check, and the ids differ from several field names:
     * cancel_button, confirm_button, repairer_address and repairer_name feed fields named for
     * booking, address and title.
     */
    public static ClaimRepairerDetailsBinding bind(View rootView) {
        HeroTertiaryButton repairerBookingCancelButton = ViewBindings.findChildViewById(rootView, R.id.cancel_button);
        ConstraintLayout claimRepairerBookingDetails = ViewBindings.findChildViewById(rootView, R.id.claim_repairer_booking_details);
        ConstraintLayout claimRepairerDetails = ViewBindings.findChildViewById(rootView, R.id.claim_repairer_details);
        HeroPrimaryButton repairerBookingConfirmButton = ViewBindings.findChildViewById(rootView, R.id.confirm_button);
        HeroPrimaryButton primaryButton = ViewBindings.findChildViewById(rootView, R.id.primary_button);
        BodyTextView repairerAddressText = ViewBindings.findChildViewById(rootView, R.id.repairer_address);
        AlertInlineView repairerBenefits = ViewBindings.findChildViewById(rootView, R.id.repairer_benefits);
        Title2TextView repairerDetailsTitle = ViewBindings.findChildViewById(rootView, R.id.repairer_name);
        HeroSecondaryButton secondaryButton = ViewBindings.findChildViewById(rootView, R.id.secondary_button);
        // A single combined test: if any of the nine views is missing, the exception names only
        // the layout, so finding the absent id means checking each lookup.
        if (repairerBookingCancelButton == null || claimRepairerBookingDetails == null || claimRepairerDetails == null || repairerBookingConfirmButton == null || primaryButton == null || repairerAddressText == null || repairerBenefits == null || repairerDetailsTitle == null || secondaryButton == null) {
            throw new NullPointerException("Missing required view in claim_allocate_repairer_details");
        }
        // The cast requires the layout root to be a FrameLayout; any other root type throws
        // ClassCastException.
        return new ClaimRepairerDetailsBinding((FrameLayout) rootView, repairerBookingCancelButton, claimRepairerBookingDetails, claimRepairerDetails, repairerBookingConfirmButton, primaryButton, repairerAddressText, repairerBenefits, repairerDetailsTitle, secondaryButton);
    }
}
