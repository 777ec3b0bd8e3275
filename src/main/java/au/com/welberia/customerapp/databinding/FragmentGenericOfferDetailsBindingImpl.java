/*
 * Data binding for an offer-details screen whose ConstraintLayout root includes a content layout,
 * kept as errorBlock, next to a toolbar and back button. It fills no views of its own:
 * setGenericOffer and invalidateAll set dirty bits. executeBindings then copies the view model and
 * offer into the included binding's fields, marks that binding dirty and runs it in the same pass.
 * hasPendingBindings, invalidateAll and setLifecycleOwner also reach into the included binding, so
 * the two stay in step.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.generic.UiGenericOfferDetails;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.generic.GenericOfferDetailsViewModel;

import nz.co.state.R;

public final class FragmentGenericOfferDetailsBindingImpl extends FragmentGenericOfferDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots; the root at index 0 holds the included content layout in slot 1,
        // while the toolbar and back button take slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_generic_offer_details_content"},
            new int[] {1},
            new int[] {R.layout.layout_generic_offer_details_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back_button, 3);
    }
    public long mDirtyFlags = -1L;

    public FragmentGenericOfferDetailsBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentGenericOfferDetailsBindingImpl(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[3], (LayoutGenericOfferDetailsContentBinding) bindings[1], (NavigationBar) bindings[2]);
        ViewDataBinding errorBlock = this.errorBlock;
        // Once contained, the included binding's rebind requests are handed up to this binding.
        if (errorBlock != null) {
            setContainedBinding(errorBlock);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setGenericOffer(UiGenericOfferDetails genericOffer) {
        this.genericOffer = genericOffer;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GenericOfferDetailsViewModel viewModel = this.viewModel;
        UiGenericOfferDetails offerDetails = this.genericOffer;

        // 0xa covers bits 0x2 and 0x8; invalidateAll sets 0x8, so a full invalidation forwards the
        // view model.
        if ((dirtyFlags & 0xaL) != 0) {
            // hand viewModel to the included layout
            LayoutGenericOfferDetailsContentBindingImpl errorBlockImpl = (LayoutGenericOfferDetailsContentBindingImpl) this.errorBlock;
            // Writing the field directly skips the included binding's setter, so its dirty bit and
            // property change notice are raised by hand here.
            errorBlockImpl.viewModel = viewModel;
            synchronized (errorBlockImpl) {
                errorBlockImpl.dirtyFlags |= 0x8L;
            }
            errorBlockImpl.notifyPropertyChanged(31);
            requestRebind();
        }
        // 0xc covers 0x4 and 0x8. After setGenericOffer alone the flags are 0x4, which passes this
        // test but not 0xa, so only the offer is forwarded.
        if ((dirtyFlags & 0xcL) != 0) {
            // hand offerDetails to the included layout
            LayoutGenericOfferDetailsContentBindingImpl errorBlockImpl = (LayoutGenericOfferDetailsContentBindingImpl) this.errorBlock;
            errorBlockImpl.offerDetails = offerDetails;
            synchronized (errorBlockImpl) {
                errorBlockImpl.dirtyFlags |= 0x4L;
            }
            errorBlockImpl.notifyPropertyChanged(28);
            requestRebind();
        }
        // Runs the included binding now, so its views reflect the values just handed over.
        executeBindingsOn(this.errorBlock);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated as well, so it rebinds in full.
        errorBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorBlock((LayoutGenericOfferDetailsContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorBlock(LayoutGenericOfferDetailsContentBinding ErrorBlock, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 is outside both masks, so a change in the included binding only
                    // re-runs it through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorBlock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
