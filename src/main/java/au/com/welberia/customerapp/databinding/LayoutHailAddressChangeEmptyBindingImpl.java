/*
 * Fills the empty address-change layout from an AddressChangeEmptyUiData. The constructor maps
 * five views, clears their tags and schedules a first rebind through invalidateAll. Whenever the
 * dirty bits it tests are set, executeBindings copies the heading, description, icon and
 * action-button title out of uiData into the four views. mDirtyFlags is read and written only
 * inside synchronized(this), so invalidation and binding see a consistent value.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;


import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.Title2TextView;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.hail.addresschange.AddressChangeEmptyUiData;

public final class LayoutHailAddressChangeEmptyBindingImpl extends LayoutHailAddressChangeEmptyBinding {
    public long mDirtyFlags = -1L;

    public LayoutHailAddressChangeEmptyBindingImpl(@NonNull View view) {
        // No id table is passed, so all five slots come from the tags mapBindings finds: 0 for the
        // root scroll view and 1 to 4 for the icon, heading, body and button.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, null));
    }

    private LayoutHailAddressChangeEmptyBindingImpl(@NonNull View view, Object[] array) {
        super(null, view, (BodyTextView) array[3], (AppCompatImageView) array[1], (Title2TextView) array[2], (HeroPrimaryButton) array[4]);

        this.body.setTag(null);
        this.icon.setTag(null);
        this.heading.setTag(null);
        this.actionButton.setTag(null);
        ((NestedScrollView) array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String string = null;
        String disableAlertsTitle = null;
        String description = null;
        String icon = null;
        AddressChangeEmptyUiData uiData = this.uiData;
        // Mask 3 covers bits 1 and 2. invalidateAll stores 2, and 2 & 3 = 2, so a full
        // invalidation passes both tests below.
        long data = dirtyFlags & 0x3L;
        // When uiData is null all four strings stay null and the views receive null rather than
        // keeping their old content.
        if (data != 0 && uiData != null) {
            disableAlertsTitle = uiData.getDisableAlertsTitle();
            description = uiData.getChangeAddressNoAddressDescription();
            icon = uiData.getChangeAddressIcon();
            string = uiData.getChangeAddressTitle();
        }
        if (data != 0) {
            TextViewBindingAdapter.setText(this.body, description);
            BindingAdapterKt.bindIcon(this.icon, icon);
            TextViewBindingAdapter.setText(this.heading, string);
            TextViewBindingAdapter.setText(this.actionButton, disableAlertsTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only the dirty flags decide pending work; a non-zero value means a change has not
        // reached the views yet.
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false means no variable is accepted here, so uiData comes only from its public
        // field.
        return false;
    }
}
