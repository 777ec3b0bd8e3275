package app.rewards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.TextLinkButton;

import nz.co.state.R;

/**
 * Binding for the hero button layout; it has no variables, so J only clears flags.
 */
public final class HeroButtonBinding extends RewardsBindingBase  {

    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.term_and_conditions, 2);
    }

    public HeroButtonBinding(View root) {
        // Three slots: the root (0), the button (1) and the terms link (2).
        this(root, W1.k_2.Q(root, 3, null, sViewsWithIds));
    }

    private HeroButtonBinding(View root, Object[] bindings) {
        super(0, root, null);
        HeroPrimaryButton button = (HeroPrimaryButton) bindings[1];
        TextLinkButton termsButton = (TextLinkButton) bindings[2];
        // Dirty from the start so the first pending-binding check runs J once.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        X(root);
        O();
    }

    @Override
    public final void O() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        U();
    }

    @Override
    public final boolean M() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean S(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void J() {
        synchronized(this) {
            // Nothing to bind; clearing the flags stops M from reporting pending work again.
            this.mDirtyFlags = 0;
            return;
        }
    }
}
