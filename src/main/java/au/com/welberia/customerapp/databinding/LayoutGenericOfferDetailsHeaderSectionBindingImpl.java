/*
 * Binds the offer header section, whose only data-driven view is tagImage: executeBindings loads
 * the offer's header main image URL into it through BindingAdapterKt.bindImageUrl. The offer
 * arrives through the inherited offerDetails field, which the parent binding writes before setting
 * dirty bit 0x1 and running this binding.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.theme.AppCardView;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.generic.UiGenericOfferDetails;

import nz.co.state.R;

public final class LayoutGenericOfferDetailsHeaderSectionBindingImpl extends LayoutGenericOfferDetailsHeaderSectionBinding {
    /**
     * Only slots 2 and 3 are located by id; slot 0, the root, and slot 1, the tag image, are not
     * listed.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        LayoutGenericOfferDetailsHeaderSectionBindingImpl.VIEW_ID_MAP.put(R.id.icon, 2);
        LayoutGenericOfferDetailsHeaderSectionBindingImpl.VIEW_ID_MAP.put(R.id.offer_details_brand_image, 3);
    }

    /**
     * The constructor's invalidateAll replaces this -1 with 0x2.
     */
    public long dirtyFlags = -1L;

    public LayoutGenericOfferDetailsHeaderSectionBindingImpl(final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, LayoutGenericOfferDetailsHeaderSectionBindingImpl.VIEW_ID_MAP));
    }

    private LayoutGenericOfferDetailsHeaderSectionBindingImpl(final View root, final Object[] bindings) {
        super(null, root, (AppCardView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tagImage.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String headerMainImageUrl = null;
        final UiGenericOfferDetails uiGenericOfferDetails = this.offerDetails;
        // Mask 0x3 covers bit 0x1 from the parent and bit 0x2 from invalidateAll; flags 0x1 with a
        // null offer still pass a null URL on, so the image is rebound with null.
        if ((dirtyFlags & 0x3L) != 0L && uiGenericOfferDetails != null) {
            headerMainImageUrl = uiGenericOfferDetails.getHeaderMainImageUrl();
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            BindingAdapterKt.bindImageUrl(this.tagImage, headerMainImageUrl);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets rather than ORs bit 0x2, dropping any other pending bit; it still falls inside
            // the 0x3 mask, so a full rebind follows.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
