/*
 * Binds the activate-offer card to its offer details and view model: the title and description
 * come from the details, the spinner and button state come from the view model's activate-offer
 * LiveData, and a button click forwards to the view model. The dirty-flag word drives everything:
 * invalidateAll sets bit 8, onFieldChange sets bit 1 when the observed LiveData changes, and
 * executeBindings snapshots and clears the flags under the lock, derives values, then writes only
 * the views whose mask matches. The LiveData is registered in slot 0 during executeBindings, so a
 * newly set view model is observed only after a rebind.
 */
package au.com.welberia.customerapp.databinding;

import app.rewards.generated.callback.ClickHandler;
import app.rewards.generated.callback.ClickListener;

import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.button.HeroSecondaryButton;
import au.com.welberia.android.components.typography.CaptionErrorTextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.Title3TextView;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.activate.UiActivateOfferDetails;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.activate.ActivateOfferDetailsViewModel;


import nz.co.state.R;

public final class LayoutActivateOfferDetailsActivateSectionBindingImpl extends LayoutActivateOfferDetailsActivateSectionBinding implements ClickHandler {

    /**
     * Slots for the activation icon and error text, which are found by id rather than by binding
     * tag.
     */
    public static final SparseIntArray viewIndexMap;

    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    /**
     * Created once with this binding as its handler argument, and attached to the button on a full
     * rebind.
     */
    public final ClickListener mCallback14;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.offer_detail_activation_icon, 5);
        sparseIntArray.put(R.id.activate_offer_error, 6);
    }

    public LayoutActivateOfferDetailsActivateSectionBindingImpl(View view) {
        // Seven slots: the root layout at 0, tagged views at 1 to 4, and the two id-mapped views
        // at 5 and 6.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIndexMap));
    }

    private LayoutActivateOfferDetailsActivateSectionBindingImpl(View view, Object[] bindings) {
        super(null, view, (CaptionErrorTextView) bindings[6],
                (LoadingSpinnerView) bindings[4],
                (HeroSecondaryButton) bindings[3],
                (ExtraSmallBodyTextView) bindings[2],
                (Title3TextView) bindings[1]);
        ImageView activationIcon = (ImageView) bindings[5];
        // -1 marks every bit dirty until invalidateAll narrows the word to 8.
        this.dirtyFlags = -1;
        this.loadingSpinner.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.activateButton.setTag((Object) null);
        this.descriptionText.setTag((Object) null);
        this.titleText.setTag((Object) null);
        setRootTag(view);
        this.mCallback14 = new ClickListener(1, 0, this);
        invalidateAll();
    }

    /**
     * Runs when the LiveData observed in slot 0 reports a change; only fieldId 0 sets bit 1, and
     * returning true tells the base class to schedule a rebind.
     */
    private boolean onChangeViewModelActivateOffer(LiveData activateOfferResult, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UiActivateOfferDetails uiActivateOfferDetails = this.activateOffer;
        ActivateOfferDetailsViewModel activateOfferDetailsViewModel = this.viewModel;
        boolean buttonEnabled = false;
        String buttonLabel = null;
        String title;
        String description;
        boolean showActivation;
        // Mask 10 is bits 2 and 8, so the details are re-read on a full invalidate or when bit 2
        // is raised. With null details, title and description are null and showActivation is
        // !false, so the section is shown.
        if ((flags & 10) != 0) {
            boolean memberAlreadyActivated;
            if (uiActivateOfferDetails != null) {
                title = uiActivateOfferDetails.getActivatePrimaryTitle();
                description = uiActivateOfferDetails.getActivatePrimaryDescription();
                memberAlreadyActivated = uiActivateOfferDetails.getMemberAlreadyActivated();
            } else {
                memberAlreadyActivated = false;
                title = null;
                description = null;
            }
            showActivation = !memberAlreadyActivated;
        } else {
            showActivation = false;
            title = null;
            description = null;
        }
        // Mask 15 covers bits 1, 2, 4 and 8, so the LiveData is re-read and re-registered on any
        // of them, including a change notification in bit 1.
        long resultFlags = flags & 15;
        boolean showLoading;
        if (resultFlags != 0) {
            LiveData activateOfferResult;
            if (activateOfferDetailsViewModel != null) {
                activateOfferResult = activateOfferDetailsViewModel.getActivateOffer();
            } else {
                activateOfferResult = null;
            }
            // Registering in slot 0 is what later routes this LiveData's changes to onFieldChange
            // with localFieldId 0.
            updateLiveDataRegistration(0, activateOfferResult);
            RewardResult value = activateOfferResult != null ? (RewardResult) activateOfferResult.getValue() : null;
            boolean loading = false;
            // A null result counts as not loading, which enables the button.
            if (value != null) {
                loading = value.getShowLoading();
            }
            boolean notLoading = !loading;
            if (resultFlags != 0) {
                // Bit 32 records that the button is enabled and bit 16 that it is loading, and bit
                // 32 then gates reading the CTA label. Example: flags 8 with a null result gives
                // loading false, so flags becomes 40, and 40 & 32 is nonzero, so the label is read
                // from the details.
                if (notLoading) {
                    flags |= 32;
                } else {
                    flags |= 16;
                }
            }
            showLoading = loading;
            buttonEnabled = notLoading;
        } else {
            showLoading = false;
        }
        String ctaLabel = (flags & 32) != 0 && uiActivateOfferDetails != null
                ? uiActivateOfferDetails.getActivatePrimaryCtaButtonLabel() : null;
        long labelFlags = 15 & flags;
        if (labelFlags != 0) {
            // While loading, the label is blanked to an empty string and the spinner is shown
            // instead.
            buttonLabel = !buttonEnabled ? "" : ctaLabel;
        }
        // Mask 13 leaves out bit 2, so a change to the details alone does not touch the spinner or
        // button state.
        if ((13 & flags) != 0) {
            BindingAdapterKt.bindVisible(this.loadingSpinner, showLoading);
            this.activateButton.setEnabled(buttonEnabled);
        }
        if ((flags & 10) != 0) {
            BindingAdapterKt.bindVisible(this.rootLayout, showActivation);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Only a full invalidate sets bit 8, so the click listener is attached on invalidateAll
        // rather than on each rebind.
        if ((flags & 8) != 0) {
            this.activateButton.setOnClickListener(this.mCallback14);
        }
        if (labelFlags != 0) {
            TextViewBindingAdapter.setText(this.activateButton, buttonLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so changes reported for any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelActivateOffer((LiveData) object, fieldId);
    }

    @Override
    public final void onClick(int sourceId) {
        // A click with no view model set does nothing.
        ActivateOfferDetailsViewModel activateOfferDetailsViewModel = this.viewModel;
        if (activateOfferDetailsViewModel != null) {
            activateOfferDetailsViewModel.checkStartReconsent();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
