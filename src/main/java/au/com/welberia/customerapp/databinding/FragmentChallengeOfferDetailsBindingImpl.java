/*
 * Binds the challenge offer details screen: the root contains an included content layout, a
 * toolbar and a back button. The included binding is held in the primaryButton field as
 * LayoutChallengeOfferDetailsContentBindingImpl. A binding pass writes this binding's offer
 * details and view model straight into that child's fields. It then sets the child's dirty bits
 * and notifies it, and finally executes the child. Invalidation, pending checks and the lifecycle
 * owner are all passed to the child, so parent and content rebind as a unit.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.challenge.UiChallengeOfferDetails;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.challenge.ChallengeOfferDetailsViewModel;

import nz.co.state.R;

public final class FragmentChallengeOfferDetailsBindingImpl extends FragmentChallengeOfferDetailsBinding  {

    public long mDirtyFlags;
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] includes0 = {"layout_challenge_offer_details_content"};
        // The root in slot 0 includes the content layout in slot 1. The toolbar and back button
        // take slots 2 and 3, for four slots in all.
        sIncludes.setIncludes(0, includes0, new int[]{1}, new int[]{R.layout.layout_challenge_offer_details_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back_button, 3);
    }

    public FragmentChallengeOfferDetailsBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentChallengeOfferDetailsBindingImpl(View root, Object[] bindings) {
        // The base constructor takes the back button, then the content binding, then the toolbar.
        // The cast means slot 1 must hold the content implementation.
        super(null, root,
                (ImageView) bindings[3],
                (LayoutChallengeOfferDetailsContentBindingImpl) bindings[1],
                (NavigationBar) bindings[2]);
        this.mDirtyFlags = -1L;
        // register this binding as the container of the included content layout
        ViewDataBinding contentBinding = this.primaryButton;
        if (contentBinding != null) {
            setContainedBinding(contentBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-rebind bit. Both push masks below include it, so the first pass
            // sends offer details and view model to the child.
            this.mDirtyFlags = 8L;
        }
        this.primaryButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included content also counts, even when this binding's own flags are
        // 0.
        if (this.primaryButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangePrimaryButton((LayoutChallengeOfferDetailsContentBindingImpl) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Field id 0 from the included content sets bit 0x1. Other ids report no change.
     */
    private boolean onChangePrimaryButton(LayoutChallengeOfferDetailsContentBindingImpl PrimaryButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.primaryButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChallengeOfferDetailsViewModel viewModel = this.mViewModel;
        UiChallengeOfferDetails offerDetails = this.mOfferDetails;
        // Mask 0xc means bit 0x4 or the full-rebind bit 0x8. The offer details are written into
        // the child's field, and the child's bit 0x2 is marked.
        if ((dirtyFlags & 0xcL) != 0) {
            LayoutChallengeOfferDetailsContentBindingImpl content = (LayoutChallengeOfferDetailsContentBindingImpl) this.primaryButton;
            content.offerDetails = offerDetails;
            synchronized (content) {
                content.mDirtyFlags |= 2L;
            }
            content.notifyPropertyChanged(28);
            // Schedules a further pass on top of the current one.
            requestRebind();
        }
        // Mask 0xa means bit 0x2 or 0x8. The view model is pushed into the child and the child's
        // bit 0x4 is marked.
        if ((dirtyFlags & 0xaL) != 0) {
            LayoutChallengeOfferDetailsContentBindingImpl content = (LayoutChallengeOfferDetailsContentBindingImpl) this.primaryButton;
            content.viewModel = viewModel;
            synchronized (content) {
                content.mDirtyFlags |= 4L;
            }
            content.notifyPropertyChanged(31);
            requestRebind();
        }
        // The child runs last, so it sees the values pushed above in this same pass.
        executeBindingsOn(this.primaryButton);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
