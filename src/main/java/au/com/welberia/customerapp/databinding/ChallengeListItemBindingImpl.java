/*
 * Implements the challenge list row binding. Its views are located by id and exposed as fields but
 * receive no values from bindings. The dirty flag only records that a first pass is due, and that
 * pass clears it.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import au.com.welberia.android.components.theme.AppCardView;
import au.com.welberia.android.components.typography.Caption1TextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView;
import au.com.welberia.customerapp.feature.rewards.customview.RewardsTagView;


import nz.co.state.R;

public final class ChallengeListItemBindingImpl extends ChallengeListItemBinding {
    /**
     * Maps view ids to slots in the array built by mapBindings. Slot 0, the root card, needs no
     * entry.
     */
    public static final SparseIntArray idToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.icon, 1);
        sparseIntArray.put(R.id.image, 2);
        sparseIntArray.put(R.id.title, 3);
        sparseIntArray.put(R.id.duration, 4);
        sparseIntArray.put(R.id.icon_tick, 5);
        sparseIntArray.put(R.id.rewards_tag_view, 6);
    }

    public ChallengeListItemBindingImpl(View view) {
        // Seven slots: the root plus the six ids listed above.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, idToIndex));
    }

    private ChallengeListItemBindingImpl(View view, Object[] mapped) {
        // Slots map to fields as 4 duration, 5 tick icon, 2 image, 6 tag view and 3 title. Slot 1,
        // the inner card, gets no field.
        super(null, view, (Caption1TextView) mapped[4], (ImageView) mapped[5], (ImageView) mapped[2], (RewardsTagView) mapped[6], (ExtraSmallBodyBoldTextView) mapped[3]);
        Caption1TextView caption1TextView = (Caption1TextView) mapped[4];
        CardView cardView = (CardView) mapped[1];
        this.dirtyFlags = -1L;
        ((AppCardView) mapped[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables or expressions, so a pass has nothing to bind and only clears
            // the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until the next executeBindings.
            this.dirtyFlags = 1L;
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
