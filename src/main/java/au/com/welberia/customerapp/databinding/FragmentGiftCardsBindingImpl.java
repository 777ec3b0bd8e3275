/*
 * Data binding for the gift cards screen that maps the root, toolbar, tabs and tabs container and
 * binds no variables. invalidateAll only marks the binding pending, and executeBindings only
 * clears that mark.
 */
package au.com.welberia.customerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import nz.co.state.R;

public final class FragmentGiftCardsBindingImpl extends FragmentGiftCardsBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root ConstraintLayout. The tabs container in slot 3 is mapped but not
        // handed to the base class.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.tabs_container, 3);
    }

    public FragmentGiftCardsBindingImpl(View root) {
        // Four slots, matching the root plus the three ids above.
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private FragmentGiftCardsBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (au.com.welberia.android.components.navigationbar.NavigationBar) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock ends the pending state; there are no views to update.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
