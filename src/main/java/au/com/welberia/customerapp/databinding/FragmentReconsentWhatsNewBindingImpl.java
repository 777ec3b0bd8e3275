/*
 * Builds the what's-new binding by mapping the inflated layout's ids into eleven slots and passing
 * ten of them, cast, to the base constructor. With no variables and no observed fields,
 * invalidateAll sets the one flag bit and requests a pass, and hasPendingBindings reports true
 * until that pass clears it.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.android.components.typography.Title2TextView;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;

import nz.co.state.R;

/**
 * Only hands views to the base class. Has no variables, so J only clears the flags.
 */
public final class FragmentReconsentWhatsNewBindingImpl extends FragmentReconsentWhatsNewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.nested_scroll_view, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.whats_new_items_recycler_view, 5);
        sViewsWithIds.put(R.id.continue_button_group, 6);
        sViewsWithIds.put(R.id.continue_button_shadow, 7);
        sViewsWithIds.put(R.id.continue_button, 8);
        sViewsWithIds.put(R.id.error_view, 9);
        sViewsWithIds.put(R.id.loading_indicator, 10);
    }

    /**
     * All bits set at first, though the constructor's invalidateAll overwrites it with 1 before
     * any pass.
     */
    public long mDirtyFlags = -1L;

    public FragmentReconsentWhatsNewBindingImpl(@NonNull View root) {
        // Eleven slots: 0 is the root layout and 1 to 10 come from the ids above.
        this(root, ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
    }

    private FragmentReconsentWhatsNewBindingImpl(View root, Object[] bindings) {
        // The slot indexes must match the sViewsWithIds entries. Slot 7 goes to no field.
        super(null, root, (HeroPrimaryButton) bindings[8], (Group) bindings[6], (RewardErrorView) bindings[9], (ImageView) bindings[3], (LoadingSpinnerView) bindings[10], (NestedScrollView) bindings[2], (Title2TextView) bindings[4], (NavigationBar) bindings[1], (RecyclerView) bindings[5]);

        View continueButtonShadow = (View) bindings[7];

        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag stores this binding on the root view.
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
            // Non-zero from construction until the first executeBindings; there are no included
            // bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks pending work only. J clears it without writing any view.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int i1) {
        // No field was ever registered, so there is no change to act on, and false asks for no
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id; false tells the caller the variable was not set.
        return false;
    }
}
