/*
 * Builds a placeholder binding. The public constructor maps the root and six shimmer ids into a
 * seven-slot array, and the private one clears the root's tag, registers the binding on the root
 * and schedules a first pass. The dirty-flag word is the only state: invalidateAll sets it under
 * the lock, hasPendingBindings reports whether it is non-zero, and executeBindings sets it back to
 * zero.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import nz.co.state.R;

/**
 * Static shimmer placeholder inside a ScrollView; it has no variables to bind.
 */
public final class LayoutRewardsHailSelectMobileLoadingBindingImpl extends LayoutRewardsHailSelectMobileLoadingBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer1, 1);
        sViewsWithIds.put(R.id.shimmer2, 2);
        sViewsWithIds.put(R.id.shimmer3, 3);
        sViewsWithIds.put(R.id.shimmer4, 4);
        sViewsWithIds.put(R.id.shimmer5, 5);
        sViewsWithIds.put(R.id.shimmer6, 6);
    }

    /**
     * The initializer runs after the super call and before the constructor body, so the binding is
     * dirty before invalidateAll narrows the flags to 1.
     */
    public long mDirtyFlags = -1L;

    public LayoutRewardsHailSelectMobileLoadingBindingImpl(View root) {
        // 7 slots: the ScrollView root plus six shimmer views.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private LayoutRewardsHailSelectMobileLoadingBindingImpl(View root, Object[] bindings) {
        // Zero observed fields, and the mapped array is used only for the root at index 0.
        super(0, root, null);
        ScrollView scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing to bind, so a pass only clears the flags; this keeps hasPendingBindings from
        // staying true.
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
            // Any non-zero value works, because executeBindings checks no bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, because the layout declares no variables.
        return false;
    }
}
