/*
 * Binds a placeholder whose ScrollView root holds seventeen shimmer views that carry no data. The
 * static map gives each shimmer id a slot from 1 to 17. The public constructor has mapBindings
 * fill 18 slots, and the private one type-checks them, clears the root tag and calls invalidateAll
 * to schedule one pass. With no variables or observables, executeBindings only clears mDirtyFlags,
 * and setVariable and onFieldChange reject every id.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import nz.co.state.R;

public final class RewardsReconsentTermsLoadingBindingImpl extends RewardsReconsentTermsLoadingBinding {

    /**
     * Filled once in the static block; the shimmer ids must be distinct, since putting a repeated
     * key into a SparseIntArray overwrites its earlier slot.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * -1 marks everything pending until invalidateAll sets the single bit 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.shimmer1, 1);
        VIEWS_WITH_IDS.put(R.id.shimmer2, 2);
        VIEWS_WITH_IDS.put(R.id.shimmer3, 3);
        VIEWS_WITH_IDS.put(R.id.shimmer4, 4);
        VIEWS_WITH_IDS.put(R.id.shimmer5, 5);
        VIEWS_WITH_IDS.put(R.id.shimmer6, 6);
        VIEWS_WITH_IDS.put(R.id.shimmer7, 7);
        VIEWS_WITH_IDS.put(R.id.shimmer8, 8);
        VIEWS_WITH_IDS.put(R.id.shimmer9, 9);
        VIEWS_WITH_IDS.put(R.id.shimmer10, 10);
        VIEWS_WITH_IDS.put(R.id.shimmer11, 11);
        VIEWS_WITH_IDS.put(R.id.shimmer12, 12);
        VIEWS_WITH_IDS.put(R.id.shimmer13, 13);
        VIEWS_WITH_IDS.put(R.id.shimmer14, 14);
        VIEWS_WITH_IDS.put(R.id.shimmer15, 15);
        VIEWS_WITH_IDS.put(R.id.shimmer16, 16);
        VIEWS_WITH_IDS.put(R.id.shimmer17, 17);
    }

    public RewardsReconsentTermsLoadingBindingImpl(View root) {
        // 18 slots: 0 for the root, 1 to 17 from VIEWS_WITH_IDS.
        this(root, ViewDataBinding.mapBindings(null, root, 18, null, VIEWS_WITH_IDS));
    }
    private RewardsReconsentTermsLoadingBindingImpl(View root, Object[] bindings) {
        super(0, root, null
            );
        // The locals are never read; each cast only checks that the slot holds a View.
        View shimmer1 = (View) bindings[1];
        View shimmer10 = (View) bindings[10];
        View shimmer11 = (View) bindings[11];
        View shimmer12 = (View) bindings[12];
        View shimmer13 = (View) bindings[13];
        View shimmer14 = (View) bindings[14];
        View shimmer15 = (View) bindings[15];
        View shimmer16 = (View) bindings[16];
        View shimmer17 = (View) bindings[17];
        View shimmer2 = (View) bindings[2];
        View shimmer3 = (View) bindings[3];
        View shimmer4 = (View) bindings[4];
        View shimmer5 = (View) bindings[5];
        View shimmer6 = (View) bindings[6];
        View shimmer7 = (View) bindings[7];
        View shimmer8 = (View) bindings[8];
        View shimmer9 = (View) bindings[9];
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
