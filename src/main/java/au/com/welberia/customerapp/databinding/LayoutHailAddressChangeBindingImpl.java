/*
 * Binds the hail address-change layout. The constructor resolves the root scroll view and the
 * child views into a bindings array, hands the typed views to the base class, then calls
 * invalidateAll to mark everything dirty and request a rebind. executeBindings later takes and
 * clears the dirty flags under the lock. It reads the icon and both button titles from the uiData
 * field and pushes them into the image and the two buttons. The dirty-flag word is the only state
 * shared between invalidation, hasPendingBindings and executeBindings, so each method touches it
 * inside synchronized(this).
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;


import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.HeroSecondaryButton;
import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.android.components.content.SectionHeaderView;
import au.com.welberia.android.components.forminput.FormInputRadioGroup;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.hail.addresschange.AddressChangeUiData;

import nz.co.state.R;

public final class LayoutHailAddressChangeBindingImpl extends LayoutHailAddressChangeBinding {

    // Child view ids mapped to their slot in the bindings array.
    public static final SparseIntArray viewIds;

    static {
        // Each entry gives a view located by id a fixed slot in the array built by mapBindings;
        // slots 0 to 3 are filled by mapBindings without this table.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.address_change_header, 4);
        viewIds.put(R.id.policy_addresses_radio_group, 5);
        viewIds.put(R.id.policy_addresses_info, 6);
        viewIds.put(R.id.button_barrier, 7);
    }

    public long dirtyFlags;

    public LayoutHailAddressChangeBindingImpl(View root) {
        // Eight slots: index 0 holds the root scroll view, 1 to 3 the icon and the two buttons,
        // and 4 to 7 the id-mapped views listed above.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, viewIds));
    }

    private LayoutHailAddressChangeBindingImpl(View root, Object[] bindings) {
        super(root, (AppCompatImageView) bindings[1],
                (HeroPrimaryButton) bindings[2], (HeroSecondaryButton) bindings[3],
                (InfoLabelView) bindings[6], (SectionHeaderView) bindings[4],
                (FormInputRadioGroup) bindings[5], null);
        // Starting with every bit set makes hasPendingBindings true until the first
        // executeBindings, although invalidateAll just below replaces the value with 4.
        this.dirtyFlags = -1L;
        this.icon.setTag(null);
        this.secondaryButton.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.primaryButton.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a rebind requested while this
            // method runs sets fresh bits that the next pass sees, instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String updateAddressTitle = null;
        AddressChangeUiData uiData = this.uiData;
        String changeAddressIcon;
        String goToPoliciesTitle;
        // With uiData null the three values stay null, so the buttons are still given null text
        // and bindIcon receives null. invalidateAll leaves the flags at 4, and 4 & 5 = 4, so a
        // full invalidation passes this test.
        if ((dirtyFlags & 5L) != 0 && uiData != null) {
            goToPoliciesTitle = uiData.getGoToPoliciesTitle();
            updateAddressTitle = uiData.getUpdateAddressTitle();
            changeAddressIcon = uiData.getChangeAddressIcon();
        } else {
            changeAddressIcon = null;
            goToPoliciesTitle = null;
        }
        if ((dirtyFlags & 5L) != 0) {
            BindingAdapterKt.bindIcon(this.icon, changeAddressIcon);
            TextViewBindingAdapter.setText(this.secondaryButton, goToPoliciesTitle);
            TextViewBindingAdapter.setText(this.primaryButton, updateAddressTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 4 is a bit inside the mask 5 tested in executeBindings, so a full invalidation
            // redraws the icon and both button titles.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no field change was handled here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports the variable as not handled, so uiData changes only when its
        // public field is written directly.
        return false;
    }
}
