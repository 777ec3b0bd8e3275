/*
 * Wires the consent screen's decline button to the view model's exitFlow. The constructor maps
 * five slots, takes the container, accept and decline buttons from them, creates one click
 * listener with id 1 and calls invalidateAll. The next binding pass sees bit 2 and attaches that
 * listener. A click reads consentViewModel at that moment, so the view model set at click time is
 * the one used.
 */
package au.com.welberia.customerapp.databinding;

import app.rewards.generated.callback.ClickHandler;
import app.rewards.generated.callback.ClickListener;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;


import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.button.HeroSecondaryButton;
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.consent.HailConsentViewModel;

import nz.co.state.R;

public final class RewardsHailConsentContentBindingImpl extends RewardsHailConsentContentBinding implements ClickHandler {

    // Child view ids mapped to their slot in the bindings array.
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.dynamic_content, 2);
        viewIds.put(R.id.button_barrier, 3);
        // Slot 4 becomes acceptButton; no listener is attached to it here.
        viewIds.put(R.id.primary_button, 4);
    }

    public long dirtyFlags;
    public final ClickListener clickListener;

    public RewardsHailConsentContentBindingImpl(View root) {
        // Slot 0 (the root ScrollView) and slot 1 (the decline button) come from layout tags;
        // slots 2 to 4 come from the id table.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIds));
    }

    private RewardsHailConsentContentBindingImpl(View root, Object[] bindings) {
        super(null, root, (LinearLayoutCompat) bindings[2],
                (HeroPrimaryButton) bindings[4], (HeroSecondaryButton) bindings[1]);
        // All bits are set until invalidateAll below replaces them with 2.
        this.dirtyFlags = -1L;
        this.declineButton.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);

        // The listener is created before invalidateAll; onClick ignores its id because only this
        // one listener exists.
        this.clickListener = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 is set only by invalidateAll, so the listener is attached on a full rebind.
        if ((dirtyFlags & 2L) != 0) {
            this.declineButton.setOnClickListener(this.clickListener);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        HailConsentViewModel viewModel = this.consentViewModel;
        // With no view model set, a click does nothing.
        if (viewModel != null) {
            viewModel.exitFlow();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
