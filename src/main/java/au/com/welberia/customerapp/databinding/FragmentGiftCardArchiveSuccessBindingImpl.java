/*
 * Binds the gift card archive success layout, which has no bound variables. The constructor maps
 * the root and five views with ids into a six-slot array and hands four of them to the base.
 * invalidateAll then sets a dirty flag, and executeBindings only clears it.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.HeroSecondaryButton;
import au.com.welberia.android.components.typography.SmallBodyTextView;
import au.com.welberia.android.components.typography.Title2TextView;

import nz.co.state.R;

public final class FragmentGiftCardArchiveSuccessBindingImpl extends FragmentGiftCardArchiveSuccessBinding {

    /**
     * Maps each view id to its slot in the mapped array. Slots 1 to 5 are taken here and slot 0 is
     * the root, which is why 6 is passed to mapBindings.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts nonzero, so a rebind is pending from construction. The constructor's invalidateAll
     * then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.icon, 1);
        VIEWS_WITH_IDS.put(R.id.title, 2);
        VIEWS_WITH_IDS.put(R.id.description, 3);
        VIEWS_WITH_IDS.put(R.id.ok_button, 4);
        VIEWS_WITH_IDS.put(R.id.view_archived_cards_button, 5);
    }

    public FragmentGiftCardArchiveSuccessBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, VIEWS_WITH_IDS));
    }
    private FragmentGiftCardArchiveSuccessBindingImpl(View root, Object[] bindings) {
        // Views are passed by slot in the base constructor's parameter order: 3 description, 4 ok
        // button, 2 title, 5 archived cards button.
        super(null, root
            , (SmallBodyTextView) bindings[3]
            , (HeroSecondaryButton) bindings[4]
            , (Title2TextView) bindings[2]
            , (HeroPrimaryButton) bindings[5]
            );
        // The cast fails at construction if slot 1 is not an ImageView.
        ImageView icon = (ImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            // Any nonzero value counts, so a rebind stays pending from invalidateAll until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields or variables, every change and variable id is rejected with
        // false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
