/*
 * Binds the redeem tab error layout, whose slot 1 is an included dashboard error layout and slots
 * 2 and 3 the title and message. The constructor registers the include as a contained binding so
 * it is driven through this one. Each pass copies the error field into the include when a dirty
 * bit is set, then runs the include's own bindings. Pending checks, invalidation and lifecycle
 * owners are all passed down to the include.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIDashboardError;


import nz.co.state.R;

public final class LayoutRewardsDashboardRedeemTabErrorBindingImpl extends LayoutRewardsDashboardRedeemTabErrorBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final LayoutRewardsDashboardErrorBindingImpl errorLayout;

    public LayoutRewardsDashboardRedeemTabErrorBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutRewardsDashboardRedeemTabErrorBindingImpl(View root, Object[] bindings) {
        super(0, root, null);
        this.dirtyFlags = -1L;
        this.errorLayout = (LayoutRewardsDashboardErrorBindingImpl) bindings[1];
        if (this.errorLayout != null) {
            setContainedBinding(this.errorLayout);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        String[] includeNames = {"layout_rewards_dashboard_error"};
        // Include group 0 is the root: its one included layout lands in slot 1 and is inflated
        // from the dashboard error layout.
        sIncludes.setIncludes(0, includeNames, new int[]{1}, new int[]{R.layout.layout_rewards_dashboard_error});

        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.message, 3);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long currentDirtyFlags;
        synchronized (this) {
            currentDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UIDashboardError dashboardError = this.error;
        // Mask 3 covers bits 1 and 2; invalidateAll sets 2, so after a full invalidation the
        // include always receives the current error, even when it is null.
        if ((currentDirtyFlags & 3L) != 0L) {

            this.errorLayout.setError(dashboardError);
        }

        // Runs after setError so the include binds the value just handed to it.
        executeBindingsOn(errorLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.errorLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.errorLayout.invalidateAll();
        requestRebind();
    }


    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
