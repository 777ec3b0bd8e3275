/*
 * Binding for a layout whose ConstraintLayout root holds one FragmentContainerView, which goes to
 * FragmentContainerBinding; no data is bound. VIEWS_WITH_IDS tells mapBindings to put
 * nav_host_fragment in slot 1, and the root fills slot 0. dirtyFlags tracks a pending rebind:
 * invalidateAll sets it to 1, executeBindings clears it and hasPendingBindings reports it.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import nz.co.state.R;
import app.rewards.databinding.FragmentContainerBinding;

public final class ActivityJoinRewardsBindingImpl extends FragmentContainerBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.nav_host_fragment, 1);
    }

    /**
     * Begins at -1, so a new binding counts as pending even before its constructor's
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ActivityJoinRewardsBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, VIEWS_WITH_IDS));
    }

    private ActivityJoinRewardsBindingImpl(View view, Object[] os) {
        // os[1] is cast to FragmentContainerView, so the view with the nav_host_fragment id must
        // be of that type or a ClassCastException follows.
        super(null, view, (FragmentContainerView) os[1]);
        ((ConstraintLayout) os[0]).setTag(null);
        // The root's tag is cleared first, then setRootTag stores this binding on the root view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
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
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
