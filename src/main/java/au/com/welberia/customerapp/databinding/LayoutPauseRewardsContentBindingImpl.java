/*
 * Binds the pause-rewards content layout and routes a click on the terms link to the view model.
 * The constructor resolves eight slots, clears the tags of the root and five bound views, creates
 * one click listener with this binding as its handler, and calls invalidateAll. executeBindings
 * copies the header, description, agreement and two call-to-action texts from pauseRewardsUi into
 * the views, and on a full invalidation also attaches the click listener. onClick reads viewModel
 * at click time and calls exitFlow on it. The dirty flags are the shared state and are read and
 * reset only under the lock.
 */
package au.com.welberia.customerapp.databinding;

import app.rewards.generated.callback.ClickHandler;
import app.rewards.generated.callback.ClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.TextLinkButton;
import au.com.welberia.android.components.forminput.FormInputCheckBox;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView;
import au.com.welberia.customerapp.feature.rewards.view.cancel.PauseRewardsViewModel;
import au.com.welberia.customerapp.feature.rewards.view.cancel.model.PauseRewardsUI;

import nz.co.state.R;

public final class LayoutPauseRewardsContentBindingImpl extends LayoutPauseRewardsContentBinding implements ClickHandler {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider1, 6);
        sViewsWithIds.put(R.id.divider2, 7);
    }

    public long mDirtyFlags = -1L;
    public final ClickListener mCallback4;

    public LayoutPauseRewardsContentBindingImpl(View root) {
        // Slots 0 to 5 hold the root layout and the five bound views; the two dividers take slots
        // 6 and 7 from sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private LayoutPauseRewardsContentBindingImpl(View root, Object[] bindings) {
        super(null, root, (BodyTextView) bindings[2], (TextLinkButton) bindings[4], (FormInputCheckBox) bindings[3],
                (ExtraSmallBodyBoldTextView) bindings[1], (HeroPrimaryButton) bindings[5]);
        this.bodyText.setTag(null);
        this.termsLink.setTag(null);
        this.termsCheckBox.setTag(null);
        this.boldText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.primaryButton.setTag(null);
        setRootTag(root);
        // The listener is built once here and is the object attached to termsLink, so every click
        // on the link lands in onClick below.
        this.mCallback4 = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        PauseRewardsUI pauseRewardsUi = this.pauseRewardsUi;
        String pauseRewardsUiHeader = null;
        String pauseRewardsUiDescription = null;
        String pauseRewardsUiPauseAgreement = null;
        String pauseRewardsUiCta2 = null;
        String pauseRewardsUiCta1 = null;

        // invalidateAll stores 4, and 4 & 5 = 4, so a full invalidation refreshes all five texts.
        // A null pauseRewardsUi leaves every string null, and the views then receive null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (pauseRewardsUi != null) {
                    // read pauseRewardsUi.header
                    pauseRewardsUiHeader = pauseRewardsUi.getHeader();
                    // read pauseRewardsUi.description
                    pauseRewardsUiDescription = pauseRewardsUi.getDescription();
                    // read pauseRewardsUi.pauseAgreement
                    pauseRewardsUiPauseAgreement = pauseRewardsUi.getPauseAgreement();
                    // read pauseRewardsUi.cta2
                    pauseRewardsUiCta2 = pauseRewardsUi.getCta2();
                    // read pauseRewardsUi.cta1
                    pauseRewardsUiCta1 = pauseRewardsUi.getCta1();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.bodyText, pauseRewardsUiDescription);
            // The terms link shows cta1 while the primary button below shows cta2, and only the
            // link gets a click listener in this binding.
            TextViewBindingAdapter.setText(this.termsLink, pauseRewardsUiCta1);
            // The checkbox takes its title through its own setter rather than TextViewBindingAdapter.
            this.termsCheckBox.setTitleText(pauseRewardsUiPauseAgreement);
            TextViewBindingAdapter.setText(this.boldText, pauseRewardsUiHeader);
            TextViewBindingAdapter.setText(this.primaryButton, pauseRewardsUiCta2);
        }
        // bit 0x4 is only set by invalidateAll, so listeners are attached once
        if ((dirtyFlags & 0x4L) != 0) {
            this.termsLink.setOnClickListener(this.mCallback4);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 4 both refreshes the texts (mask 5) and attaches the click listener (mask 4)
            // on the next executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        PauseRewardsViewModel viewModel = this.viewModel;
        // sourceId is not checked because only one listener in this binding feeds this handler;
        // with no viewModel set, the click is ignored.
        if (viewModel != null) {
            viewModel.exitFlow();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false means neither pauseRewardsUi nor viewModel can be set through the
        // generic variable path; both are public fields on the base class.
        return false;
    }
}
