/*
 * Concrete binding for the mobile-selection content layout: it maps the inflated view tree into
 * slots and hands four of them to the parent. On each rebind it copies the footer and button text
 * from the UI model into the info label and continue button. A dirty bitmask, guarded by this
 * object's lock, records what must be rebound. invalidateAll sets the full-rebind bit and
 * requestRebind schedules executeBindings, which takes and clears the mask. Clicks on the continue
 * button come back through onClick, which forwards them to the view model.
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
import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.android.components.content.SectionHeaderView;
import au.com.welberia.android.components.forminput.FormInputRadioGroup;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.mobile.HailSelectMobileViewModel;
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.mobile.model.SelectMobileUIModel;


import nz.co.state.R;

public final class LayoutRewardsHailSelectMobileContentBindingImpl extends LayoutRewardsHailSelectMobileContentBinding implements ClickHandler {

    public static final SparseIntArray viewIndexMap;

    public long dirtyFlags;

    public final ClickListener mCallback26;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        // These views carry no binding expressions and sit in fixed slots 3 to 6; the constructor
        // casts slots 0 to 2 as the root, info label and continue button.
        sparseIntArray.put(R.id.select_mobile_image_view, 3);
        sparseIntArray.put(R.id.title_description_header, 4);
        sparseIntArray.put(R.id.addresses_radio_group, 5);
        sparseIntArray.put(R.id.button_barrier, 6);
    }

    public LayoutRewardsHailSelectMobileContentBindingImpl(View view) {
        // Seven slots, one for each index 0 to 6 that the constructor reads.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIndexMap));
    }

    private LayoutRewardsHailSelectMobileContentBindingImpl(View view, Object[] bindings) {
        super(null, view, (FormInputRadioGroup) bindings[5], (InfoLabelView) bindings[1],
                (HeroPrimaryButton) bindings[2], (SectionHeaderView) bindings[4]);
        Barrier buttonBarrier = (Barrier) bindings[6];
        AppCompatImageView selectMobileImage = (AppCompatImageView) bindings[3];
        // All bits are set here until invalidateAll below narrows the mask to the full-rebind bit
        // 4.
        this.dirtyFlags = -1;
        this.infoLabel.setTag((Object) null);
        ((NestedScrollView) bindings[0]).setTag((Object) null);
        this.continueButton.setTag((Object) null);
        setRootTag(view);
        // A listener with source id 1 that calls back into onClick on this binding; it is created
        // once and reattached on every full rebind.
        this.mCallback26 = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SelectMobileUIModel selectMobileUIModel = this.uiModel;
        // Bits 2 and 4 (mask 6) both select the model-text step. For example, invalidateAll leaves
        // flags at 4, so 6 & 4 = 4 and both texts are rebound.
        long modelFlags = 6 & flags;
        String footer;
        String primaryButton;
        // With a null model, or no relevant bit set, both texts stay null and the views receive
        // null.
        if (modelFlags != 0 && selectMobileUIModel != null) {
            footer = selectMobileUIModel.getFooter();
            primaryButton = selectMobileUIModel.getPrimaryButton();
        } else {
            footer = null;
            primaryButton = null;
        }
        if (modelFlags != 0) {
            BindingAdapterKt.setInfoLabelDetailsText(this.infoLabel, footer);
            TextViewBindingAdapter.setText(this.continueButton, primaryButton);
        }
        // The click listener is attached only when bit 4 is set, which invalidateAll guarantees
        // after construction.
        if ((flags & 4) != 0) {
            this.continueButton.setOnClickListener(this.mCallback26);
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing outside this binding can dirty it
        // through field changes.
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        HailSelectMobileViewModel hailSelectMobileViewModel = this.viewModel;
        if (hailSelectMobileViewModel != null) {
            hailSelectMobileViewModel.submitSubscriptionRequest();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as unhandled; uiModel and viewModel are assigned directly as
        // public fields.
        return false;
    }
}
