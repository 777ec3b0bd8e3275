/*
 * Binds the edit-address layout. The constructor resolves the root scroll view, the save button
 * and three id-mapped views into a five-slot array, clears the tags on the root and the save
 * button, and calls invalidateAll. executeBindings copies only the save button title out of
 * editAddressUiData. The header, info label and radio group are exposed as views but get no bound
 * values here.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;


import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.android.components.content.SectionHeaderView;
import au.com.welberia.android.components.forminput.FormInputRadioGroup;
import au.com.welberia.customerapp.feature.rewards.view.hail.editaddress.EditAddressUiData;

import nz.co.state.R;

public final class LayoutHailEditAddressBindingImpl extends LayoutHailEditAddressBinding {
    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;

    public LayoutHailEditAddressBindingImpl(@NonNull View view) {
        // The static block further down fills SPARSE_VIEW_IDS during class initialisation, which
        // finishes before any constructor runs, so the table is complete here even though it is
        // declared later in the source.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, SPARSE_VIEW_IDS));
    }

    /**
     * The field initializer runs after the super call, and invalidateAll at the end of the
     * constructor then replaces the value with 4.
     */
    public long mDirtyFlags = -1L;


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        EditAddressUiData uiData = this.editAddressUiData;
        String saveAddressButtonTitle = null;

        // Mask 6 covers bits 2 and 4. invalidateAll stores 4, and 4 & 6 = 4, so a full
        // invalidation rewrites the title, setting it to null when editAddressUiData is null.
        long flags = dirtyFlags & 0x6L;
        if (flags != 0 && uiData != null) {
            saveAddressButtonTitle = uiData.getSaveAddressButtonTitle();
        }
        if (flags != 0) {
            TextViewBindingAdapter.setText(this.saveButton, saveAddressButtonTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.edit_address_header, 2);
        SPARSE_VIEW_IDS.put(R.id.policy_addresses_radio_group, 3);
        SPARSE_VIEW_IDS.put(R.id.edit_address_info, 4);
    }

    private LayoutHailEditAddressBindingImpl(@NonNull View view, @NonNull Object[] array) {
        // Slot 1 is the save button, found by its tag. Slots 2 to 4 come from the id table above
        // and are passed in the constructor's header, info label, radio group order.
        super(null, view, (SectionHeaderView) array[2], (InfoLabelView) array[4], (FormInputRadioGroup) array[3], (HeroPrimaryButton) array[1]);
        ((NestedScrollView) array[0]).setTag(null);
        this.saveButton.setTag(null);

        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
