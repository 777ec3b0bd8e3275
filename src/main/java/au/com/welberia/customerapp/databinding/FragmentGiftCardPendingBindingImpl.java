/*
 * Data binding for the gift card pending screen, which has no variables to bind. The constructor
 * maps six slots, clears the root's tag, attaches to the root and invalidates. executeBindings
 * then only clears the dirty flags, so the cycle just tracks whether a rebind is pending.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.Title2TextView;


import com.airbnb.lottie.LottieAnimationView;

import nz.co.state.R;

public final class FragmentGiftCardPendingBindingImpl extends FragmentGiftCardPendingBinding {
    public static final SparseIntArray idToIndex;
    public long dirtyFlags;

    static {
        // Slots 1 to 5 hold the guideline, animation, title, message and OK button; slot 0 is the
        // root ConstraintLayout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.guideline, 1);
        sparseIntArray.put(R.id.pending_image_view, 2);
        sparseIntArray.put(R.id.title_text, 3);
        sparseIntArray.put(R.id.message_text, 4);
        sparseIntArray.put(R.id.ok_button, 5);
    }

    public FragmentGiftCardPendingBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, idToIndex));
    }

    private FragmentGiftCardPendingBindingImpl(View view, Object[] mapped) {
        // Of the mapped views, only slot 5 is passed on to the base class, as primaryButton.
        super(null, view, (HeroPrimaryButton) mapped[5]);
        Guideline guideline = (Guideline) mapped[1];
        BodyTextView bodyTextView = (BodyTextView) mapped[4];
        HeroPrimaryButton heroPrimaryButton = (HeroPrimaryButton) mapped[5];
        LottieAnimationView lottieAnimationView = (LottieAnimationView) mapped[2];
        Title2TextView title2TextView = (Title2TextView) mapped[3];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapped[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound here; clearing the flags is what makes hasPendingBindings return
            // false again.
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
            // Any nonzero value marks the binding pending until the next executeBindings.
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
