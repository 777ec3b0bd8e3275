/*
 * Builds the data binding for the offer details layout. The constructor maps four views by tag and
 * id, hands the error view and spinner to the base, and calls invalidateAll. With no variables or
 * observed fields, a binding pass only clears the dirty flag, so hasPendingBindings is true from
 * construction until the first executeBindings.
 */
package au.com.welberia.customerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;

import nz.co.state.R;

/**
 * Binding for the offer details activity: a nav host with the error view and the loading spinner
 * over it; it has no variables to bind.
 */
public final class ActivityOfferDetailsBindingImpl extends ActivityOfferDetailsBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 takes the nav host; the base constructor receives only slots 2 and 3, and slot 0
        // is the root.
        sViewsWithIds.put(R.id.nav_host_fragment, 1);
        sViewsWithIds.put(R.id.error_view, 2);
        sViewsWithIds.put(R.id.loading_spinner, 3);
    }

    public ActivityOfferDetailsBindingImpl(View view) {
        // Four slots, one more than the three ids in sViewsWithIds, because slot 0 is kept for the
        // root layout.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private ActivityOfferDetailsBindingImpl(View view, Object[] bindings) {
        super(null, view, (RewardErrorView) bindings[2], (LoadingSpinnerView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
