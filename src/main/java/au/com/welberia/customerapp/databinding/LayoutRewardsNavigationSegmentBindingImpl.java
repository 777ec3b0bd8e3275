/*
 * Binds a segment whose only variable, a nullable Boolean, drives whether a tab layout is visible.
 * setSelected stores the value, sets dirty bit 1 and requests a rebind, and invalidateAll sets bit
 * 2. executeBindings takes and clears the flags under the lock. When either bit is set, it unboxes
 * the stored value and passes it to bindVisible, so a full rebind and a selection change follow
 * the same path.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;

import com.google.android.material.tabs.TabLayout;

import nz.co.state.R;

public final class LayoutRewardsNavigationSegmentBindingImpl extends LayoutRewardsNavigationSegmentBinding {

    /**
     * Only the tabs container is mapped by id into slot 2; slot 0 is the root LinearLayout and
     * slot 1 the tab layout, hence an array size of 3.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.tabs_container, 2);
    }

    public LayoutRewardsNavigationSegmentBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, VIEWS_WITH_IDS));
    }
    private LayoutRewardsNavigationSegmentBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (TabLayout) bindings[1]
            );
        FrameLayout tabsContainer = (FrameLayout) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning bit 2 drops a pending bit 1, but the 0x3 mask in executeBindings still
                // rebinds the visibility from the current mSelected.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // OR keeps a pending bit 2 set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selected = mSelected;
        boolean dataBindingUtilSafeUnboxSelected0 = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so an unset selection passes false to bindVisible,
            // as an explicit false does.
            dataBindingUtilSafeUnboxSelected0 = ViewDataBinding.safeUnbox(selected);

            BindingAdapterKt.bindVisible(this.tabLayout, dataBindingUtilSafeUnboxSelected0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the selection can only be changed through setSelected.
        return false;
    }
}
