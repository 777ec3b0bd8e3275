/*
 * Binding for the reconsent layout: a ConstraintLayout root holding a FragmentContainerView with
 * id nav_host_fragment, with no bound data. sViewsWithIds sends that view to slot 1 of the array
 * that mapBindings fills, the root takes slot 0, and the container goes to
 * FragmentContainerBinding. mDirtyFlags starts at -1, invalidateAll sets it to 1 and requests a
 * rebind, and executeBindings clears it, so hasPendingBindings is true until the first pass has
 * run.
 */
package au.com.welberia.customerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import nz.co.state.R;
import app.rewards.databinding.FragmentContainerBinding;

public final class ActivityReconsentBindingImpl extends FragmentContainerBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_fragment, 1);
    }

    public ActivityReconsentBindingImpl(View view) {
        this(view, mapBindings(null, view, 2, null, sViewsWithIds));
    }

    private ActivityReconsentBindingImpl(View view, Object[] bindings) {
        // The null first argument means this binding has no DataBindingComponent.
        super((Object) null, view, (FragmentContainerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.setRootTag(view);
        // Called last, so every field is set before a rebind is requested.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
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
