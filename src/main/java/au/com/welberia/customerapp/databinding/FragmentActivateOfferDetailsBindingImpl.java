/*
 * Binds the activate-offer details screen. It forwards offerDetails and viewModel into the
 * included content binding and wires the error view's retry button to the view model's onRetry.
 * Dirty bits in data decide which values are pushed. The child's own flags are raised directly,
 * and the child is then bound through executeBindingsOn, so this pass drives it too. The
 * constructor registers the child, builds the retry listener and calls invalidateAll, so the first
 * pass pushes both values and installs the listener.
 */
package au.com.welberia.customerapp.databinding;

import app.rewards.generated.callback.RetryListener;
import app.rewards.generated.callback.HailAlertsClickListener;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.activate.UiActivateOfferDetails;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.activate.ActivateOfferDetailsViewModel;


import nz.co.state.R;

public final class FragmentActivateOfferDetailsBindingImpl extends FragmentActivateOfferDetailsBinding implements RetryListener {


    @Override
    public final void onRetry() {
        ActivateOfferDetailsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onRetry();
        }
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

    public static final SparseIntArray sViewsWithIds;
    public long data;
    public final HailAlertsClickListener retryCallback;

    public FragmentActivateOfferDetailsBindingImpl(View root) {
        // Five slots: 0 root ConstraintLayout, 1 error view, 2 included content, 3 toolbar, 4 back
        // button image.
        this(root, ViewDataBinding.mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentActivateOfferDetailsBindingImpl(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[4], (LayoutActivateOfferDetailsContentBinding) bindings[2], (RewardErrorView) bindings[1], (NavigationBar) bindings[3]);
        this.data = -1L;
        ViewDataBinding content = this.stateView;
        if (content != null) {
            // Registering the include as a child lets this binding drive its passes.
            setContainedBinding(stateView);
        }
        this.errorView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        this.retryCallback = new HailAlertsClickListener(1, 0, this);
        invalidateAll();
    }

    static {
        String[] includeNames = {"layout_activate_offer_details_content"};
        sIncludes.setIncludes(0, includeNames, new int[]{2}, new int[]{R.layout.layout_activate_offer_details_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.back_button, 4);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        switch (i) {
            case 0: {
                return onChangeContent(fieldId);

            }
        }
        return false;
    }

    private boolean onChangeContent(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Value 1 is outside both the 0xc and 0xa masks and is not 8. A content change
                // therefore only leads to executeBindingsOn for the child.
                this.data |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long currentData;
        synchronized (this) {
            currentData = this.data;
            this.data = 0L;
        }
        ActivateOfferDetailsViewModel viewModel = this.viewModel;
        UiActivateOfferDetails uiDetails = this.offerDetails;
        // bit 8 is set by invalidateAll()
        long viewModelChanged = 0xaL & currentData;
        // Mask 0xc covers 4 and 8, and mask 0xa covers 2 and 8. After invalidateAll, data is 8, so
        // both blocks run and push offerDetails and viewModel.
        if ((0xcL & currentData) != 0L) {
            // The cast requires stateView to be a LayoutActivateOfferDetailsContentBindingImpl;
            // any other type throws ClassCastException.
            LayoutActivateOfferDetailsContentBindingImpl contentBinding = (LayoutActivateOfferDetailsContentBindingImpl) this.stateView;
            contentBinding.mOfferDetails = uiDetails;
            // Sets the child's bit 8 while holding the child's own monitor, then notifies property
            // id 28 on it.
            synchronized (contentBinding) {
                contentBinding.mDirtyFlags |= 8L;
            }
            contentBinding.notifyPropertyChanged(28);
            requestRebind();
        }
        if (viewModelChanged != 0L) {
            LayoutActivateOfferDetailsContentBindingImpl contentBinding = (LayoutActivateOfferDetailsContentBindingImpl) this.stateView;
            contentBinding.mViewModel = viewModel;
            synchronized (contentBinding) {
                contentBinding.mDirtyFlags |= 0x10L;
            }
            contentBinding.notifyPropertyChanged(31);
            requestRebind();
        }
        // Only a full invalidation attaches the retry listener.
        if ((currentData & 8L) != 0L) {
            this.errorView.setPrimaryButtonListener(retryCallback);
        }

        // Runs the child last, so it binds the values pushed above in this same pass.
        executeBindingsOn(this.stateView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (data != 0L) {
                return true;
            }
        }
        // Pending work in the included content counts as pending here.
        if (stateView.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            data = 8L;
        }
        // The child keeps its own flags, so it is invalidated as well.
        stateView.invalidateAll();
        requestRebind();
    }


    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the included binding uses the same lifecycle.
        stateView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
