/*
 * Binds a layout made of a scroll root and sixteen shimmer views that show no model data. The
 * constructor maps the views through the id table, clears the root's tag, registers the root and
 * then invalidates. Each later pass just resets the dirty flags under the lock, and the binding
 * accepts no variables or field changes.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import nz.co.state.R;

/**
 * Static shimmer placeholder with no bound data.
 */
public final class RewardsHailConsentLoadingBindingImpl extends RewardsHailConsentLoadingBinding {
    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;
    /**
     * Starts at -1 so the binding counts as pending until the first pass clears it.
     */
    public long mDirtyFlags = -1L;

    /**
     * The static block fills the id table when the class initializes, so the table is ready before
     * any constructor runs.
     */
    public RewardsHailConsentLoadingBindingImpl(@NonNull View view) {
        // 17 slots: the scroll root at 0 and the sixteen shimmer views at 1 to 16.
        this(view, ViewDataBinding.mapBindings(null, view, 17, null, SPARSE_VIEW_IDS));
    }

    static {
        // Ids must map to the same slots the constructor reads.
        SPARSE_VIEW_IDS = new SparseIntArray();

        SPARSE_VIEW_IDS.put(R.id.shimmer1,1);
        SPARSE_VIEW_IDS.put(R.id.shimmer2,2);
        SPARSE_VIEW_IDS.put(R.id.shimmer3,3);
        SPARSE_VIEW_IDS.put(R.id.shimmer4, 4);
        SPARSE_VIEW_IDS.put(R.id.shimmer5,5);
        SPARSE_VIEW_IDS.put(R.id.shimmer6,6);
        SPARSE_VIEW_IDS.put(R.id.shimmer7,7);
        SPARSE_VIEW_IDS.put(R.id.shimmer8,8);
        SPARSE_VIEW_IDS.put(R.id.shimmer9,9);
        SPARSE_VIEW_IDS.put(R.id.shimmer10,10);
        SPARSE_VIEW_IDS.put(R.id.shimmer11,11);
        SPARSE_VIEW_IDS.put(R.id.shimmer12,12);
        SPARSE_VIEW_IDS.put(R.id.shimmer13,13);
        SPARSE_VIEW_IDS.put(R.id.shimmer14,14);
        SPARSE_VIEW_IDS.put(R.id.shimmer15,15);
        SPARSE_VIEW_IDS.put(R.id.shimmer16,16);
    }

    /**
     * Casting slot 0 to ScrollView throws ClassCastException if the layout root has another type.
     */
    private RewardsHailConsentLoadingBindingImpl(@NonNull View view, Object[] array) {
        super(0, view, null);

        ((ScrollView) array[0]).setTag(null);
        // These locals are never kept; reading them only checks the slots' types.
        View shimmer1 = (View)array[1];
        View shimmer2 = (View)array[2];
        View shimmer3 = (View)array[3];
        View shimmer4 = (View)array[4];
        View shimmer5 = (View)array[5];
        View shimmer6 = (View)array[6];
        View shimmer7 = (View)array[7];
        View shimmer8 = (View)array[8];
        View shimmer9 = (View)array[9];
        View shimmer10 = (View)array[10];
        View shimmer11 = (View)array[11];
        View shimmer12 = (View)array[12];
        View shimmer13 = (View)array[13];
        View shimmer14 = (View)array[14];
        View shimmer15 = (View)array[15];
        View shimmer16 = (View)array[16];

        // The root must be tagged before invalidateAll requests the first rebind.
        this.setRootTag(view);
        this.invalidateAll();

    }
    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, whether the initial -1 or the 1 set by invalidateAll, counts as
            // pending.
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough because executeBindings never tests which bit is set.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so no variable is accepted.
        return false;
    }
}
