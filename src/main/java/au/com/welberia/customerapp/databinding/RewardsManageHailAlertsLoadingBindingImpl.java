/*
 * Binds a placeholder whose ScrollView root holds fourteen shimmer views that carry no data. The
 * static map gives each shimmer id a fixed slot. The public constructor has
 * ViewDataBinding.mapBindings fill the slots, and the private one type-checks them, clears the
 * root tag and calls invalidateAll to schedule one pass. With no variables or observables,
 * executeBindings only resets dirtyFlags, setVariable and onFieldChange reject every id, and
 * hasPendingBindings is true only between invalidateAll and the next executeBindings.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import nz.co.state.R;

/**
 * Binding for the static shimmer placeholder. It has no variables or observables, so binding only
 * clears the flags.
 */
public final class RewardsManageHailAlertsLoadingBindingImpl extends RewardsManageHailAlertsLoadingBinding {

    public static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Shimmer views take slots 1 to 14, and the root scroll view is slot 0, which gives the 15
        // slots passed to Q.
        sparseIntArray.put(R.id.shimmer1, 1);
        viewsWithIds.put(R.id.shimmer2, 2);
        viewsWithIds.put(R.id.shimmer3, 3);
        viewsWithIds.put(R.id.shimmer4, 4);
        viewsWithIds.put(R.id.shimmer5, 5);
        viewsWithIds.put(R.id.shimmer6, 6);
        viewsWithIds.put(R.id.shimmer7, 7);
        viewsWithIds.put(R.id.shimmer8, 8);
        viewsWithIds.put(R.id.shimmer9, 9);
        viewsWithIds.put(R.id.shimmer10, 10);
        viewsWithIds.put(R.id.shimmer11, 11);
        viewsWithIds.put(R.id.shimmer12, 12);
        viewsWithIds.put(R.id.shimmer13, 13);
        viewsWithIds.put(R.id.shimmer14, 14);
    }

    public RewardsManageHailAlertsLoadingBindingImpl(View view) {
        // Passes no binding component and no included layouts; the array length must exceed the
        // highest mapped slot, here 14.
        this(view, ViewDataBinding.mapBindings(null, view, 15, null, viewsWithIds));
    }

    private RewardsManageHailAlertsLoadingBindingImpl(View view, Object[] objArr) {
        // Zero observed local fields, since nothing in this layout changes after inflation.
        super(0, view, null);
        // Shimmer views have no bindings and are only type-checked.
        View shimmer1 = (View) objArr[1];
        View shimmer10 = (View) objArr[10];
        View shimmer11 = (View) objArr[11];
        View shimmer12 = (View) objArr[12];
        View shimmer13 = (View) objArr[13];
        View shimmer14 = (View) objArr[14];
        View shimmer2 = (View) objArr[2];
        View shimmer3 = (View) objArr[3];
        View shimmer4 = (View) objArr[4];
        View shimmer5 = (View) objArr[5];
        View shimmer6 = (View) objArr[6];
        View shimmer7 = (View) objArr[7];
        View shimmer8 = (View) objArr[8];
        View shimmer9 = (View) objArr[9];
        ((ScrollView) objArr[0]).setTag((Object) null);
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
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag, the initial bind.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change notification never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
