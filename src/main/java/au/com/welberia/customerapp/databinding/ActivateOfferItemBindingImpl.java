/*
 * Binds an OfferListItem to the offer row: executeBindings copies the item's summary and title
 * into the two text views and hands its main image URL to bindImageUrl. mDirtyFlags is the shared
 * state. invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings takes and clears it under this object's lock before it reads the item. Nothing
 * here observes the item, so a changed value shows only after another invalidation.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import au.com.welberia.android.components.alertstatus.AlertStatusView;
import au.com.welberia.android.components.theme.AppCardView;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.Title3TextView;
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferListItem;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.customview.RewardsTagView;

import nz.co.state.R;

public final class ActivateOfferItemBindingImpl extends ActivateOfferItemBinding {

    /**
     * Maps view ids that carry no expression to their slots in the bindings array: activated_text
     * goes to 4 and rewards_tag_view to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activated_text, 4);
        sViewsWithIds.put(R.id.rewards_tag_view, 5);
    }

    /**
     * Bit set of pending work, read and written only while holding this object's lock.
     */
    public long mDirtyFlags;

    public ActivateOfferItemBindingImpl(Object bindingComponent, View root, AlertStatusView alertStatusView, AppCardView cardView,
            RewardsTagView rewardsTagView, ExtraSmallBodyTextView subtitleText, Title3TextView titleText,
            ImageView offerImage) {
        super(bindingComponent, root, alertStatusView, cardView, rewardsTagView, subtitleText, titleText, offerImage);
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared in one locked step. An invalidation that arrives while
        // binding runs therefore sets fresh bits that the next pass sees, and none are lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        OfferListItem offerItem = this.offerItem;
        String offerItemSummary = null;
        String offerItemTitle = null;
        String offerItemMainImageUrl = null;

        // Mask 0x3 covers both flag bits. invalidateAll sets 0x2, and 0x2 & 0x3 = 0x2, which is
        // non-zero, so a full invalidation enters this branch.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item all three locals stay null, and the views below are bound to
                // null.
                if (offerItem != null) {
                    // read offerItem.summary
                    offerItemSummary = offerItem.getSummary();
                    // read offerItem.title
                    offerItemTitle = offerItem.getTitle();
                    // read offerItem.mainImageUrl
                    offerItemMainImageUrl = offerItem.getMainImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, offerItemSummary);
            TextViewBindingAdapter.setText(this.titleText, offerItemTitle);
            BindingAdapterKt.bindImageUrl(this.offerImage, offerItemMainImageUrl);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns false, since no observable field is registered here that could mark the binding
     * dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts no variable id and returns false, so offerItem is set through its public field.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
