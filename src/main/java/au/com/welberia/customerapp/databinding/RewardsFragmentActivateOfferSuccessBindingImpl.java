/*
 * Concrete binding for the offer activation success layout. It maps six views from the root and
 * hands the OK button and the toolbar to the superclass. Because it has no variables,
 * executeBindings only clears the dirty mask.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.navigationbar.NavigationBar;


import nz.co.state.R;

public final class RewardsFragmentActivateOfferSuccessBindingImpl extends RewardsFragmentActivateOfferSuccessBinding {

    /**
     * Maps view ids to slots: R.id.ok goes to 5 and R.id.toolbar goes to 1, matching the two casts
     * in the constructor. Slots 2 to 4 are mapped but not kept in any field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    public RewardsFragmentActivateOfferSuccessBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private RewardsFragmentActivateOfferSuccessBindingImpl(View root, Object[] bindings) {
        super(null, root, (HeroPrimaryButton) bindings[5], (NavigationBar) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the mask to 1 and schedules a pass, so hasPendingBindings reports true until that
        // pass clears the mask.
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description_offer_allocation_timeline, 4);
        sViewsWithIds.put(R.id.ok, 5);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No views depend on data, so clearing the mask is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports false for every variable id.
        return false;
    }
}
