/*
 * Binds a placeholder card that has no data. The constructor maps the card, its image and three
 * line views, tags the root and marks the binding dirty. executeBindings only clears that flag.
 */
package au.com.welberia.customerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import nz.co.state.R;

public final class LayoutRewardsDashboardAssistLoadingBindingImpl extends LayoutRewardsDashboardAssistLoadingBinding {

    /**
     * Sends the image and three line ids to slots 1 to 4 of the mapped array; the constructor
     * keeps only slot 0, the card.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.line2, 3);
        sViewsWithIds.put(R.id.line3, 4);
    }

    public LayoutRewardsDashboardAssistLoadingBindingImpl(View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }
    private LayoutRewardsDashboardAssistLoadingBindingImpl(View root, Object[] bindings) {
        super(0, root, null);
        ((au.com.welberia.android.components.theme.AppCardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // There is nothing to bind. Clearing the flag is what lets hasPendingBindings turn
            // false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
