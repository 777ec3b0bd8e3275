/*
 * Binds the hail select-address screen content. On each pass it copies the primary and secondary
 * button labels from the SelectAddressUIModel. On a full invalidate it also attaches click
 * listeners that forward to the view model. There are no observed fields or included children, so
 * the only state is dirtyFlags, which invalidateAll sets to 4 and executeBindings clears under the
 * lock.
 */
package au.com.welberia.customerapp.databinding;

import app.rewards.generated.callback.ClickHandler;
import app.rewards.generated.callback.ClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.HeroSecondaryButton;
import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.android.components.content.SectionHeaderView;
import au.com.welberia.android.components.forminput.FormInputRadioGroup;
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.address.HailSelectAddressViewModel;
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.address.model.SelectAddressUIModel;


import nz.co.state.R;

public final class LayoutRewardsHailSelectAddressContentBindingImpl extends LayoutRewardsHailSelectAddressContentBinding implements ClickHandler {

    /**
     * Maps the ids of views without binding expressions to slots 3 to 7; slot 0 is the scroll root
     * and slots 1 and 2 hold the buttons.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Click listener with id 1, attached to the primary button.
     */
    public final ClickListener primaryClickListener;
    /**
     * Click listener with id 2, attached to the secondary button.
     */
    public final ClickListener secondaryClickListener;
    /**
     * All bits set, so the first executeBindings() applies everything.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.select_address_image_view, 3);
        sViewsWithIds.put(R.id.title_description_header, 4);
        sViewsWithIds.put(R.id.addresses_radio_group, 5);
        sViewsWithIds.put(R.id.footer_info, 6);
        sViewsWithIds.put(R.id.button_barrier, 7);
    }

    public LayoutRewardsHailSelectAddressContentBindingImpl(View rootView) {
        // Uses eight slots and no includes.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 8, null, sViewsWithIds));
    }

    private LayoutRewardsHailSelectAddressContentBindingImpl(View rootView, Object[] objectArray) {
        // The header, radio group and info label come from the id-mapped slots 4, 5 and 6.
        super(rootView, (HeroPrimaryButton) objectArray[1], (HeroSecondaryButton) objectArray[2], (InfoLabelView) objectArray[6], (SectionHeaderView) objectArray[4], (FormInputRadioGroup) objectArray[5], null);
        // Views without bindings are only type-checked.
        Barrier buttonBarrier = (Barrier) objectArray[7];
        AppCompatImageView selectAddressImageView = (AppCompatImageView) objectArray[3];
        ((NestedScrollView) objectArray[0]).setTag((Object) null);
        this.primaryButton.setTag((Object) null);
        this.secondaryButton.setTag((Object) null);
        setRootTag(rootView);
        // The first argument is the id that onClick receives.
        this.primaryClickListener = new ClickListener(1, 0, this);
        this.secondaryClickListener = new ClickListener(2, 0, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String primaryButtonText;
        String secondaryButtonText;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SelectAddressUIModel selectAddressUIModel = this.selectAddressUIModel;
        long modelDirty = dirty & 5L;
        // Mask 5 covers bits 1 and 4 and selects the texts; a null model sets both buttons' text
        // to null.
        if (modelDirty == 0L || selectAddressUIModel == null) {
            secondaryButtonText = null;
            primaryButtonText = null;
        } else {
            String primaryButton = selectAddressUIModel.getPrimaryButton();
            secondaryButtonText = selectAddressUIModel.getSecondaryButton();
            primaryButtonText = primaryButton;
        }
        // Listeners are attached only on bit 4, the full invalidate that the constructor performs.
        if ((dirty & 4L) != 0L) {
            this.primaryButton.setOnClickListener(this.primaryClickListener);
            this.secondaryButton.setOnClickListener(this.secondaryClickListener);
        }
        if (modelDirty != 0L) {
            TextViewBindingAdapter.setText(this.primaryButton, primaryButtonText);
            TextViewBindingAdapter.setText(this.secondaryButton, secondaryButtonText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // There are no children, so only this binding's own flags decide.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone falls inside both mask 5 and the listener mask, so the next pass applies
            // everything.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observer slots, so no field change is ever handled.
        return false;
    }

    @Override
    public final void onClick(int i) {
        // Id 1 (primary) calls openSelectMobile and id 2 (secondary) calls updateAddress; a null
        // view model drops the click.
        if (i != 1) {
            if (i == 2) {
                HailSelectAddressViewModel hailSelectAddressViewModel = this.viewModel;
                if (hailSelectAddressViewModel != null) {
                    hailSelectAddressViewModel.updateAddress();
                }
            }
        } else {
            HailSelectAddressViewModel hailSelectAddressViewModel2 = this.viewModel;
            if (hailSelectAddressViewModel2 != null) {
                hailSelectAddressViewModel2.openSelectMobile();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, so the model and view model are set through the public fields.
        return false;
    }
}
