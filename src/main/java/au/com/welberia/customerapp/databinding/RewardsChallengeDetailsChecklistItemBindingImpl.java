/*
 * Sets the checklist row's text from label when its dirty flags call for it. The row has no
 * observable fields, so onFieldChange and setVariable never mark anything.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;

import nz.co.state.R;

public final class RewardsChallengeDetailsChecklistItemBindingImpl extends RewardsChallengeDetailsChecklistItemBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts at 0 because the constructor does not call invalidateAll, so nothing binds until
     * invalidateAll sets bit 2.
     */
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.checkbox, 2);
    }

    public RewardsChallengeDetailsChecklistItemBindingImpl(Object obj, View view, ConstraintLayout constraintLayout, ExtraSmallBodyTextView extraSmallBodyTextView, CheckBox checkBox) {
        super(obj, view, constraintLayout, extraSmallBodyTextView, checkBox);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String label = this.label;

        // Mask 3 covers bits 1 and 2. Assigning label directly sets no bit, so new text appears
        // only after a flag such as invalidateAll's bit 2 is set.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(textView, label);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is within mask 3, so the next executeBindings writes label to the text view.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
