/*
 * Data binding with no variables for a ConstraintLayout that holds a navigation bar and a
 * navigation host fragment. The constructor maps the views by id, tags the root and calls
 * invalidateAll, which sets one dirty bit and requests a rebind. executeBindings later clears that
 * bit, and hasPendingBindings is true only between the two calls.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import au.com.welberia.android.components.navigationbar.NavigationBar;


import nz.co.state.R;
import app.rewards.databinding.NavHostBindingBase;

public final class ActivityCancelRewardsBindingImpl extends NavHostBindingBase {
    public static final SparseIntArray idToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        // Indexes 1 and 2 in the mapped array; index 0 is kept for the root layout.
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.nav_host_fragment, 2);
    }

    public ActivityCancelRewardsBindingImpl(View view) {
        super(0, view, null);
        // Three slots: the root plus the two ids registered above.
        Object[] mapped = ViewDataBinding.mapBindings(null, view, 3, null, idToIndex);
        FragmentContainerView fragmentContainerView = (FragmentContainerView) mapped[2];
        NavigationBar navigationBar = (NavigationBar) mapped[1];
        // This is set before invalidateAll, which then replaces it with 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapped[0]).setTag(null);
        // setRootTag stores this binding on the root view once the layout's own tag is cleared.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No variables are bound, so a rebind only clears the pending flags.
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, because the layout declares none.
        return false;
    }
}
