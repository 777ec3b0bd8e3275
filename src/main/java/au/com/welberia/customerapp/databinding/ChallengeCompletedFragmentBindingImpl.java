/*
 * Binding for a challenge-completed screen that receives its already-found views through the
 * constructor and binds no expressions. Its only state is mDirtyFlags: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package au.com.welberia.customerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.Title2TextView;

import nz.co.state.R;

public final class ChallengeCompletedFragmentBindingImpl extends ChallengeCompletedFragmentBinding {
    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;

    /**
     * The constructor leaves this at 0, so hasPendingBindings returns false until invalidateAll is
     * called.
     */
    public long mDirtyFlags;

    public ChallengeCompletedFragmentBindingImpl(@Nullable Object component, @NonNull View view, @NonNull ConstraintLayout rootLayout, @NonNull BodyTextView descriptionView, @NonNull HeroPrimaryButton actionButton, @NonNull Title2TextView titleView) {
        super(component, view, rootLayout, descriptionView, actionButton, titleView);
    }

    static {
        // Maps each view id to a slot in a bindings array. Slots 1 to 5 go, in order, to the
        // scroll view, icon, title, description and show-challenges button.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.scroll_view, 1);
        SPARSE_VIEW_IDS.put(R.id.icon, 2);
        SPARSE_VIEW_IDS.put(R.id.title, 3);
        SPARSE_VIEW_IDS.put(R.id.description, 4);
        SPARSE_VIEW_IDS.put(R.id.show_challenges_button, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        return;
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so every id falls to the default, and no change marks this
        // binding dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
