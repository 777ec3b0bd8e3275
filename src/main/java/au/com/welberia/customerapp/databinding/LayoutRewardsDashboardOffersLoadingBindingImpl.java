/*
 * Ties the offers loading placeholder layout to a binding that tracks a single pending-rebind bit.
 * The constructor maps the root view tree into three slots, clears the root shimmer's tag, tags
 * the root and calls invalidateAll, which sets the bit and asks for a rebind. executeBindings then
 * resets the bit, and hasPendingBindings reports whether it is still set.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;


import nz.co.state.R;
import app.rewards.databinding.AbstractIncludedLayoutBinding;

/**
 * Binds the offers loading placeholder of the rewards dashboard; it has no variables, so a binding pass only clears the
 * dirty flag.
 */
public final class LayoutRewardsDashboardOffersLoadingBindingImpl extends AbstractIncludedLayoutBinding {

    /**
     * The two placeholder cards are reached by id in slots 1 and 2; slot 0 is the root shimmer.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offer_loading_card_one, 1);
        sViewsWithIds.put(R.id.offer_loading_card_two, 2);
    }

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 1.
     */
    public long dirtyFlags = -1L;

    public LayoutRewardsDashboardOffersLoadingBindingImpl(@NonNull View root) {
        // Three slots: the root plus the two card ids; no included layouts are passed.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private LayoutRewardsDashboardOffersLoadingBindingImpl(@NonNull View root,
            @NonNull Object[] bindings) {
        super(0, root, null);
        ((ShimmerFrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
