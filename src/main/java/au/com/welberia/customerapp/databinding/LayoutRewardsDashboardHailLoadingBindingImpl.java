/*
 * Binds a placeholder card with no data. The constructor maps the card, the image and three line
 * views, tags the root and marks the binding dirty. executeBindings only clears that flag, which
 * turns hasPendingBindings false.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.welberia.android.components.theme.AppCardView;

import nz.co.state.R;

public final class LayoutRewardsDashboardHailLoadingBindingImpl extends LayoutRewardsDashboardHailLoadingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Filled before any instance exists; the image and the three lines go to slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.line2, 3);
        sViewsWithIds.put(R.id.line3, 4);
    }

    /**
     * This initializer runs after the super call and sets every bit; invalidateAll in the
     * constructor then narrows the flags to 1.
     */
    public long mDirtyFlags = -1L;

    public LayoutRewardsDashboardHailLoadingBindingImpl(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private LayoutRewardsDashboardHailLoadingBindingImpl(View root, Object[] bindings) {
        super(0, root, null);

        View image = (View) bindings[1];

        View line1 = (View) bindings[2];

        View line2 = (View) bindings[3];

        View line3 = (View) bindings[4];

        AppCardView layout = (AppCardView) bindings[0];
        // Clears the card's binding tag; setRootTag then tags the root with this binding.
        layout.setTag(null);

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

        // Schedules a pass whose only work is clearing the flag.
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
