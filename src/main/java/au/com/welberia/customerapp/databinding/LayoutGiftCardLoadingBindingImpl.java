/*
 * Binds a layout with a CardView root and four line views found by id: it clears the root's tag
 * and keeps a single dirty bit. Nothing is data-bound, so executeBindings only clears that bit,
 * and setVariable rejects every variable.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;


import nz.co.state.R;
import app.rewards.databinding.AbstractIncludedLayoutBinding;

public final class LayoutGiftCardLoadingBindingImpl extends AbstractIncludedLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids line1 to line4 land in slots 1 to 4, and the root CardView takes slot 0 of the five
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 1);
        sViewsWithIds.put(R.id.line2, 2);
        sViewsWithIds.put(R.id.line3, 3);
        sViewsWithIds.put(R.id.line4, 4);
    }

    /**
     * Non-zero until the first executeBindings, so hasPendingBindings reports work right after
     * construction.
     */
    public long dirtyFlags = -1L;

    public LayoutGiftCardLoadingBindingImpl(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private LayoutGiftCardLoadingBindingImpl(@NonNull View root,
            @NonNull Object[] bindings) {
        super(0, root, null);
        View line1View = (View) bindings[1];
        View line2View = (View) bindings[2];
        View line3View = (View) bindings[3];
        View line4View = (View) bindings[4];
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any invalidation comes down to this one bit, since there is no per-field data to
                // track.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
