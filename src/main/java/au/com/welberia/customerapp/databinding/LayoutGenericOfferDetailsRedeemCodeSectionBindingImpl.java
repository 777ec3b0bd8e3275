/*
 * Binds the redeem-code section: it maps five view slots, clears the tags on the root and three
 * text views, and on each dirty pass writes the offer's redemption code, title and description
 * into the body, title and subtitle views. The offer comes from the inherited offer field, which
 * the parent content binding sets together with dirty bit 0x1.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.Title3TextView;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.generic.UiGenericOfferDetails;

import nz.co.state.R;

public final class LayoutGenericOfferDetailsRedeemCodeSectionBindingImpl extends LayoutGenericOfferDetailsRedeemCodeSectionBinding
{
    /**
     * Only the copy button, slot 4, is located by id; it is passed to the base class, but nothing
     * is bound to it here.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    
    static {
        viewIds = new SparseIntArray();
        LayoutGenericOfferDetailsRedeemCodeSectionBindingImpl.viewIds.put(R.id.offer_detail_redeem_code_copy_button, 4);
    }
    
    public LayoutGenericOfferDetailsRedeemCodeSectionBindingImpl(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, LayoutGenericOfferDetailsRedeemCodeSectionBindingImpl.viewIds));
    }

    private LayoutGenericOfferDetailsRedeemCodeSectionBindingImpl(final View view, Object[] bindings) {
        super(null, view, (HeroPrimaryButton) bindings[4], (BodyTextView) bindings[3], (ExtraSmallBodyTextView) bindings[2], (Title3TextView) bindings[1]);
        // The constructor's closing invalidateAll replaces this with 0x2.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.bodyView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final UiGenericOfferDetails offer = this.offer;
        // Bit 0x1 comes from the parent after it sets offer and 0x2 from invalidateAll; a pass
        // with neither, such as flags 0, leaves all three views untouched.
        final long offerDirty = dirtyFlags & 0x3L;
        String redemptionCode;
        String redemptionTitle;
        String redemptionDescription;
        // A null offer with a dirty bit still reaches the setText calls below with null values,
        // clearing all three views.
        if (offerDirty != 0L && offer != null) {
            redemptionCode = offer.getRedemptionCode();
            redemptionTitle = offer.getRedemptionTitle();
            redemptionDescription = offer.getRedemptionDescription();
        } else {
            redemptionCode = null;
            redemptionTitle = null;
            redemptionDescription = null;
        }
        if (offerDirty != 0L) {
            // The code goes to bodyView, the description to subtitleView and the title to
            // titleView.
            TextViewBindingAdapter.setText(this.bodyView, redemptionCode);
            TextViewBindingAdapter.setText(this.subtitleView, redemptionDescription);
            TextViewBindingAdapter.setText(this.titleView, redemptionTitle);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2, inside the 0x3 mask, so the next pass rereads every
            // redemption field.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
