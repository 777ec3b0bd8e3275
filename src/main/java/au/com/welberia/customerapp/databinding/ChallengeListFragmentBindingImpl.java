/*
 * Binds the challenge list screen to its view model. One LiveData of RewardResult decides whether
 * the included content layout, the error view or the loading spinner is visible, and the error
 * view's retry button calls back into the view model. onFieldChange records changes as bits in
 * mDirtyFlags. executeBindings takes and clears those bits under the lock, updates the views, then
 * runs the included binding. The constructor ends with invalidateAll, so the first pass also
 * installs the retry listener.
 */
package au.com.welberia.customerapp.databinding;

import app.rewards.generated.callback.RetryListener;
import app.rewards.generated.callback.HailAlertsClickListener;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;


import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException;
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.challenges.challengelist.ChallengeListViewModel;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;

import nz.co.state.R;

public final class ChallengeListFragmentBindingImpl extends ChallengeListFragmentBinding implements RetryListener {

    public long mDirtyFlags;
    /**
     * Five view slots, matching the casts in the private constructor: 0 is the root
     * ConstraintLayout, 1 the spinner, 2 the error view, 3 the included content and 4 the toolbar.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Built with this binding, which implements RetryListener. It is attached to the error view's
     * primary button only on a full-invalidation pass.
     */
    public final HailAlertsClickListener mRetryListener;

    static {
        String[] includes0 = {"layout_challenge_list_content"};
        sIncludes.setIncludes(0, includes0, new int[]{3}, new int[]{R.layout.layout_challenge_list_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    public ChallengeListFragmentBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private ChallengeListFragmentBindingImpl(View root, Object[] bindings) {
        super(null, root,

                (LayoutChallengeListContentBinding) bindings[3],
                (RewardErrorView) bindings[2],
                (LoadingSpinnerView) bindings[1], (NavigationBar) bindings[4]);
        // All bits stay set only until invalidateAll, at the end of this constructor, narrows the
        // mask to 8.
        this.mDirtyFlags = -1L;
        // register this binding as the container of the included content layout
        ViewDataBinding includedHeader = this.headerView;
        if (includedHeader != null) {
            setContainedBinding(includedHeader);
        }
        this.errorView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingSpinner.setTag(null);
        setRootTag(root);
        // listeners
        mRetryListener = new HailAlertsClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 lies inside the 0xe mask, so every view is rebound. It is also the only bit
            // that installs the retry listener.
            this.mDirtyFlags = 8L;
        }
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included header binding. Local field 1 is the theme-list LiveData,
        // the id passed to updateLiveDataRegistration below. Other ids are ignored.
        switch (localFieldId) {
            case 0: {
                return onChangeHeaderView((LayoutChallengeListContentBinding) object, fieldId);
            }
            case 1: {
                return onChangeViewModelThemeList((androidx.lifecycle.LiveData) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeHeaderView(LayoutChallengeListContentBinding HeaderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0xe mask, so a header change only leads to
                    // executeBindingsOn(headerView).
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThemeList(androidx.lifecycle.LiveData ViewModelThemeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelThemeListGetShowError = false;
        androidx.lifecycle.LiveData viewModelThemeList = null;
        ApiException viewModelThemeListGetErrorOrNull = null;
        boolean viewModelThemeListGetShowContent = false;
        RewardResult viewModelThemeListGetValue = null;
        boolean viewModelThemeListGetShowLoading = false;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving mid-pass sets
            // bits for the next pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChallengeListViewModel viewModel = this.mViewModel;
        // Mask 0xe covers 0x2, 0x4 and 0x8. After invalidateAll the flags are 8, and 8 & 0xe = 8,
        // so this runs. A header-only change gives 1 & 0xe = 0 and skips it.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                viewModelThemeList = viewModel.getThemeList();
            }
            // Registration is redone on every pass, so observation follows the current LiveData,
            // or stops when it is null.
            updateLiveDataRegistration(1, viewModelThemeList);


            if (viewModelThemeList != null) {
                viewModelThemeListGetValue = (RewardResult) viewModelThemeList.getValue();
            }

            // With no view model, no LiveData or no value yet, all three flags stay false and the
            // error stays null. Content, error view and spinner are then all hidden.
            if (viewModelThemeListGetValue != null) {
                viewModelThemeListGetShowError = viewModelThemeListGetValue.getShowError();
                viewModelThemeListGetErrorOrNull = viewModelThemeListGetValue.getErrorOrNull();
                viewModelThemeListGetShowContent = viewModelThemeListGetValue.getShowContent();
                viewModelThemeListGetShowLoading = viewModelThemeListGetValue.getShowLoading();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapterKt.bindVisible(this.headerView.getRoot(), viewModelThemeListGetShowContent);
            this.errorView.setError(viewModelThemeListGetErrorOrNull);
            BindingAdapterKt.bindVisible(this.errorView, viewModelThemeListGetShowError);
            BindingAdapterKt.bindVisible(this.loadingSpinner, viewModelThemeListGetShowLoading);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            errorView.setPrimaryButtonListener(mRetryListener);
        }
        // Runs last, after this layout's visibility has been set.
        executeBindingsOn(headerView);
    }
    // callback impls
    @Override
    public final void onRetry() {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ChallengeListViewModel viewModel = this.mViewModel;



        // The view model is read once into a local. If none is set, a retry tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onRetry();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
