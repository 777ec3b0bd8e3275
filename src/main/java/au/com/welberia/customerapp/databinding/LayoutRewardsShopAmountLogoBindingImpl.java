/*
 * Concrete logo binding built from an array of root views: it shows the current store item's logo
 * image or its supplier name. The hide flags passed for the logo and for the name are always
 * opposite. setStoreItem stores the item, sets its dirty bit and schedules a rebind.
 * executeBindings takes and clears the mask under the lock, then pushes the text, image URL,
 * visibility and content description to the two views.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import au.com.welberia.android.components.typography.Title2TextView;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.redeem.model.UIStoreItem;


public final class LayoutRewardsShopAmountLogoBindingImpl extends LayoutRewardsShopAmountLogoBinding {
    public long dirtyFlags;
    public final Title2TextView supplierNameView;

    public LayoutRewardsShopAmountLogoBindingImpl(View[] roots) {
        // Two slots and no id map, so only the two bound views are collected from all the roots.
        this(roots, ViewDataBinding.mapBindings(null, roots, 2, null, null));
    }

    private LayoutRewardsShopAmountLogoBindingImpl(View[] roots, Object[] mapped) {
        super(null, roots[0], (ImageView) mapped[0]);
        // Maps two views from the roots; index 0 is the logo and index 1 the supplier name, in the
        // order passed to the constructors below.
        // All bits set so the first executeBindings treats every field as changed.
        this.dirtyFlags = -1L;
        Title2TextView title2TextView = (Title2TextView) mapped[1];
        this.supplierNameView = title2TextView;
        title2TextView.setTag(null);
        this.logoView.setTag(null);
        // The whole roots array, not a single view, is tagged as this binding's root.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UIStoreItem item = this.mStoreItem;
        // Bit 0: store item changed, bit 1: full rebind requested
        long changed = dirty & 3;
        String supplierName = null;
        String logoUrl = null;
        boolean hideLogo = false;
        boolean hideName = false;
        if (changed != 0) {
            if (item != null) {
                supplierName = item.getSupplierName();
                logoUrl = item.getSupplierLogoUrl();
            }
            // Visibility depends only on the logo URL. With a URL, hideLogo is false and hideName
            // is true. With no URL, including when the item is null, the logo is hidden and the
            // name is shown; the name text is null if the item is null.
            hideLogo = logoUrl == null;
            hideName = logoUrl != null;
        }
        if (changed != 0) {
            TextViewBindingAdapter.setText(this.supplierNameView, supplierName);
            BindingAdapterKt.bindInvisible(this.supplierNameView, hideName);
            BindingAdapterKt.bindImageUrl(this.logoView, logoUrl);
            BindingAdapterKt.bindInvisible(this.logoView, hideLogo);
            // Applied only at build SDK 4 or above; it gives the image the supplier name as its
            // content description.
            if (getBuildSdkInt() >= 4) {
                this.logoView.setContentDescription(supplierName);
            }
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
            // Only bit 2 is set here, which still falls inside the mask of 3 and so rebinds every
            // view.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setStoreItem(UIStoreItem storeItem) {
        this.mStoreItem = storeItem;
        synchronized (this) {
            // The OR keeps any full-rebind bit already pending alongside the item bit.
            this.dirtyFlags |= 1L;
        }
        // The notification and the rebind request happen on every call, even when the same item is
        // set again.
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables arrive only through setStoreItem; this generic path handles none.
        return false;
    }
}
