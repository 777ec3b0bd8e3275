/*
 * Wires three click targets on the cancel-rewards screen to navigation calls on the view model.
 * The constructor builds one ClickListener per target, and each carries a source id from 1 to 3.
 * executeBindings attaches these listeners only on a full rebind. Each click comes back to onClick
 * with its source id, which picks the navigation method. No data is bound, so the listeners are
 * the only state that a binding pass applies.
 */
package au.com.welberia.customerapp.databinding;

import app.rewards.generated.callback.ClickHandler;
import app.rewards.generated.callback.ClickListener;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView;
import au.com.welberia.customerapp.feature.rewards.view.cancel.CancelRewardsViewModel;


import nz.co.state.R;

public final class FragmentCancelRewardsBindingImpl extends FragmentCancelRewardsBinding implements ClickHandler {

    public static final SparseIntArray viewIndexMap;

    public long dirtyFlags;

    public final ClickListener howToCallback;

    public final ClickListener termsCallback;

    public final ClickListener mCallback23;

    static {
        // The three id'd text views take slots 4 to 6. The labels and terms text in slots 1 to 3
        // are found by tag, and slot 0 is the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.header_text, 4);
        sparseIntArray.put(R.id.body_text, 5);
        sparseIntArray.put(R.id.terms_and_conditions_text, 6);
    }

    public FragmentCancelRewardsBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIndexMap));
    }

    private FragmentCancelRewardsBindingImpl(View view, Object[] bindings) {
        // Slot 2 is the header label and slot 1 is the body label, which matches the parameter
        // order of the base constructor.
        super(null, view, (InfoLabelView) bindings[2],
                (InfoLabelView) bindings[1],
                (ExtraSmallBodyBoldTextView) bindings[3]);
        BodyTextView bodyText = (BodyTextView) bindings[5];
        ExtraSmallBodyBoldTextView headerText = (ExtraSmallBodyBoldTextView) bindings[4];
        BodyTextView termsAndConditionsText = (BodyTextView) bindings[6];
        // Every bit is set until invalidateAll below narrows the flags to the full-rebind bit 0x2.
        this.dirtyFlags = -1;
        this.headerInfoLabel.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.bodyInfoLabel.setTag((Object) null);
        this.termsText.setTag((Object) null);
        setRootTag(view);
        // The source ids map to clicks as follows: id 2 on the header goes to the how-to screen,
        // id 3 on the terms goes to the terms screen, and id 1 on the body goes to the pause
        // screen.
        this.howToCallback = new ClickListener(2, 0, this);
        this.termsCallback = new ClickListener(3, 0, this);
        this.mCallback23 = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x2 is set only by invalidateAll, so listeners are attached on a full rebind and at
        // no other time.
        if ((flags & 2) != 0) {
            this.headerInfoLabel.setOnClickListener(this.howToCallback);
            this.bodyInfoLabel.setOnClickListener(this.mCallback23);
            this.termsText.setOnClickListener(this.termsCallback);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // Dispatches on source id: 1 goes to pause, 2 to how-to, and 3 to terms. An unknown id, or
        // a null view model, does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    CancelRewardsViewModel cancelRewardsViewModel = this.viewModel;
                    if (cancelRewardsViewModel != null) {
                        cancelRewardsViewModel.navigateToRewardsTerms();
                    }
                }
            } else {
                CancelRewardsViewModel cancelRewardsViewModel = this.viewModel;
                if (cancelRewardsViewModel != null) {
                    cancelRewardsViewModel.navigateToHowToFragment();
                }
            }
        } else {
            CancelRewardsViewModel cancelRewardsViewModel = this.viewModel;
            if (cancelRewardsViewModel != null) {
                cancelRewardsViewModel.navigateToPauseRewardsFragment();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
