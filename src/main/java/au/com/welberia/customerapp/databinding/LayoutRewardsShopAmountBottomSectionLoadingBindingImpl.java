/*
 * Binding for a loading-state bottom section that binds no data. It maps three views, clears the
 * root's tag and keeps a one-bit dirty mask so the framework can ask whether work is pending.
 * invalidateAll sets that bit and schedules a rebind; executeBindings only clears it.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.TextLinkButton;

import nz.co.state.R;
import app.rewards.databinding.RewardsBindingBase;

public final class LayoutRewardsShopAmountBottomSectionLoadingBindingImpl extends RewardsBindingBase  {

    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The button and the terms link sit in fixed slots 1 and 2; slot 0 is the root layout.
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.term_and_conditions, 2);
    }

    public LayoutRewardsShopAmountBottomSectionLoadingBindingImpl(View root) {
        // Three slots match the indexes 0 to 2 read by the constructor.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private LayoutRewardsShopAmountBottomSectionLoadingBindingImpl(View root, Object[] bindings) {
        super(0, root, null);
        HeroPrimaryButton button = (HeroPrimaryButton) bindings[1];
        TextLinkButton termsButton = (TextLinkButton) bindings[2];
        // All bits are set here until invalidateAll replaces them with bit 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is updated, so a rebind only resets the mask, and hasPendingBindings returns
            // false afterwards.
            this.mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
