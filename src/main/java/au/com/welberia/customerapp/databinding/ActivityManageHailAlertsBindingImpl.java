/*
 * Binding for a layout whose ConstraintLayout root holds a FragmentContainerView with id nav_host,
 * which goes to FragmentContainerBinding; no data is bound. The public constructor maps the views,
 * then the private one clears the root tag, registers the binding on the root and schedules a
 * first pass. mDirtyFlags is the only state, and it is read and written under this object's lock.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import nz.co.state.R;
import app.rewards.databinding.FragmentContainerBinding;

public final class ActivityManageHailAlertsBindingImpl extends FragmentContainerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host, 1);
    }

    public long mDirtyFlags = -1L;

    public ActivityManageHailAlertsBindingImpl(@NonNull View root) {
        // Two slots: the root at 0 and nav_host at 1.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private ActivityManageHailAlertsBindingImpl(View root, Object[] bindings) {
        // The cast requires the nav_host view to be a FragmentContainerView, or a
        // ClassCastException is thrown.
        super(null, root, (FragmentContainerView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
            mDirtyFlags = 1L;
        }

        // requestRebind runs after the lock is released, so the flag is already set when the
        // rebind is requested.
        requestRebind();
    }

    /**
     * Returns false, since no observable field is registered here.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int i1) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
