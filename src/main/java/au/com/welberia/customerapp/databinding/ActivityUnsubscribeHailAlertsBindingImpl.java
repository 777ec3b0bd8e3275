/*
 * Binding for a layout whose only bound views are a root ConstraintLayout and a
 * FragmentContainerView. It has no variables, so executeBindings only clears the dirty flags, and
 * hasPendingBindings reports whether a rebind was requested since then. The constructor locates
 * both views, clears the root tag and calls invalidateAll.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;


import nz.co.state.R;
import app.rewards.databinding.FragmentContainerBinding;

public final class ActivityUnsubscribeHailAlertsBindingImpl extends FragmentContainerBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Index 1 of the mapBindings result is the view with id nav_host and index 0 is the root,
        // which is why the array size passed below is 2.
        ActivityUnsubscribeHailAlertsBindingImpl.VIEW_ID_MAP.put(R.id.nav_host, 1);
    }

    public long dirtyFlags = -1L;

    public ActivityUnsubscribeHailAlertsBindingImpl(final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, ActivityUnsubscribeHailAlertsBindingImpl.VIEW_ID_MAP));
    }

    private ActivityUnsubscribeHailAlertsBindingImpl(final View root, final Object[] bindings) {
        super(null, root, (FragmentContainerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound here, so clearing the flags is the whole pass. After it,
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
