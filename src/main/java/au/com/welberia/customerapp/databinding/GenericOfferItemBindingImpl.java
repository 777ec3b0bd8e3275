/*
 * Pushes an OfferListItem's summary, title and two image URLs into the offer card's views.
 * executeBindings takes and clears the dirty flags under the object lock, reads the item's four
 * values once, and writes all four views together whenever either of the two low flag bits is set.
 * invalidateAll is the only shown method that raises a flag, and it schedules the rebind that runs
 * executeBindings.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import au.com.welberia.android.components.theme.AppCardView;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.Title3TextView;
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferListItem;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.customview.RewardsTagView;

import nz.co.state.R;

public final class GenericOfferItemBindingImpl extends GenericOfferItemBinding {
    /**
     * Records slot indexes for the icon and tag views, which are found by id rather than by
     * binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Has no initializer, so it starts at 0 and hasPendingBindings reports false until
     * invalidateAll sets it.
     */
    public long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.icon, 5);
        sparseIntArray.put(R.id.tag_view, 6);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OfferListItem offerListItem = this.offerItem;
        String summary = null;
        String brandImageUrl = null;
        String title = null;
        String mainImageUrl = null;
        // Mask 3 covers bits 1 and 2; invalidateAll sets 2, so 2 & 3 = 2 and the item is read.
        // With a null item the four values stay null.
        if ((dirtyFlags & 3) != 0 && offerListItem != null) {
            summary = offerListItem.getSummary();
            brandImageUrl = offerListItem.getBrandImageUrl();
            title = offerListItem.getTitle();
            mainImageUrl = offerListItem.getMainImageUrl();
        }
        // Null values are still written, so a missing item clears both texts and passes null image
        // URLs to bindImageUrl.
        if ((dirtyFlags & 3) != 0) {
            BindingAdapterKt.bindImageUrl(this.icon, brandImageUrl);
            TextViewBindingAdapter.setText(this.description, summary);
            TextViewBindingAdapter.setText(this.title, title);
            BindingAdapterKt.bindImageUrl(this.image, mainImageUrl);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, since a full rebind covers any narrower pending
            // change.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public GenericOfferItemBindingImpl(Object obj, View view, AppCardView appCardView, ImageView imageView, ExtraSmallBodyTextView extraSmallBodyTextView, AppCardView appCardView2, RewardsTagView rewardsTagView, Title3TextView title3TextView, ImageView imageView2) {
        super(obj, view, appCardView, imageView, extraSmallBodyTextView, appCardView2, rewardsTagView, title3TextView, imageView2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
