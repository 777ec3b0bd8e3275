/*
 * Implements the challenge list binding with no data bound. The constructor receives the three
 * views already found and passes them on, and the rebind methods only manage a one-bit dirty flag.
 */
package au.com.welberia.customerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import nz.co.state.R;

public final class LayoutChallengeListContentBindingImpl extends LayoutChallengeListContentBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    /**
     * Starts at 0, and the constructor never invalidates, so hasPendingBindings is false until
     * invalidateAll sets bit 1.
     */
    public long mDirtyFlags;

    public LayoutChallengeListContentBindingImpl(Object containingBinding,
                       View root,
                       ConstraintLayout rootLayout,
                       TabLayout tabs,
                       ViewPager2 viewPager) {
        super(containingBinding, root, rootLayout, tabs, viewPager);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so clearing the flag is the whole pass, and
            // it makes hasPendingBindings false again.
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

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int i1) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
