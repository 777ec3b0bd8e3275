/*
 * Binds the upgrade layout to this class. A static id table tells the data binding library which
 * array slot each child view goes into. The private constructor passes the button and the recycler
 * view from that array to the superclass. A dirty flag records whether a rebind is pending; since
 * nothing is bound, running bindings only clears it.
 */
package app.rewards.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import au.com.welberia.android.components.button.HeroPrimaryButton;

import nz.co.state.R;

public final class UpgradeBinding extends HeroListBinding {

    // Child view ids mapped to their slot in the bindings array.
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.lottie, 1);
        viewIds.put(R.id.title, 2);
        viewIds.put(R.id.upgrade_recycler_view, 3);
        viewIds.put(R.id.bottom_shadow, 4);
        viewIds.put(R.id.button_container, 5);
        viewIds.put(R.id.get_started_button, 6);
    }

    public long dirtyFlags;

    public UpgradeBinding(View root) {
        // The array has seven slots: slot 0 is the root layout and slots 1 to 6 take the ids
        // listed in viewIds.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, viewIds));
    }

    private UpgradeBinding(View root, Object[] bindings) {
        super(null, root, (HeroPrimaryButton) bindings[6],
                (RecyclerView) bindings[3]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);

        // invalidateAll replaces the -1 set above with 1 and requests a rebind, so
        // hasPendingBindings stays true until executeBindings resets the flag to 0.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
