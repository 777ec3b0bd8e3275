/*
 * Shows the explore dashboard's gift card section by reading two LiveData values from the view
 * model: a RewardResult for the cards and a Boolean for the show-all link. Each LiveData is
 * registered in a local field slot, so its changes reach onFieldChange, which sets a bit in
 * dirtyFlags and lets the framework run a rebind. executeBindings copies and clears those bits,
 * recomputes only the views whose mask matched, and then flushes the three included bindings. The
 * constructor must create showAllListener before it calls invalidateAll, because the first full
 * pass attaches that listener.
 */
package au.com.welberia.customerapp.databinding;

import app.rewards.generated.callback.ClickHandler;
import app.rewards.generated.callback.ClickListener;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import au.com.welberia.android.components.button.TextLinkButton;
import au.com.welberia.android.components.typography.HeadlineTextView;
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.RewardsDashboardExploreViewModel;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIDashboardError;

import nz.co.state.R;
import app.rewards.databinding.AbstractIncludedLayoutBinding;

/**
 * Binds the explore dashboard's gift card section, switching between content, empty, error and
 * loading from one RewardResult, and wiring the show-all link.
 */
public final class LayoutRewardsDashboardSectionCardsBindingImpl extends LayoutRewardsDashboardSectionCardsBinding implements ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3, 4 and 5 hold the included error, loading and empty layouts; the header in slot
        // 6 is reached only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Index 0 is the root ConstraintLayout that holds the includes, and each name lines up
        // with the slot and layout id in the same position.
        sIncludes.setIncludes(0,
            new String[] {"layout_rewards_dashboard_error", "layout_gift_card_loading", "layout_rewards_dashboard_section_cards_empty"},
            new int[] {3, 4, 5},
            new int[] {R.layout.layout_rewards_dashboard_error, R.layout.layout_gift_card_loading, R.layout.layout_rewards_dashboard_section_cards_empty});
        sViewsWithIds = new SparseIntArray();
        // The header is mapped by id into slot 6 so mapBindings can find it, but only a local cast
        // in the constructor reads it.
        sViewsWithIds.put(R.id.egift_cards_header, 6);
    }

    /**
     * Bits as used below: 0x1 show-all LiveData, 0x2 empty state, 0x4 gift cards LiveData, 0x8
     * view model, 0x10 uiError, 0x20 full rebind.
     */
    public long dirtyFlags = -1L;

    @Nullable
    public final LayoutRewardsDashboardErrorBinding errorBinding;

    /**
     * The loading include is typed only as AbstractIncludedLayoutBinding, so this class calls just
     * the generic visibility, lifecycle and invalidation methods on it.
     */
    @Nullable
    public final AbstractIncludedLayoutBinding loadingBinding;

    @NonNull
    public final ClickListener showAllListener;

    public LayoutRewardsDashboardSectionCardsBindingImpl(@NonNull View root) {
        // The slot count of 7 must match the size of sIncludes; otherwise slot 6 (the header) or
        // an include would fall outside the array.
        this(null, root, ViewDataBinding.mapBindings(null, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutRewardsDashboardSectionCardsBindingImpl(Object bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        // Slot 2 is the recycler, slot 5 the empty-state include and slot 1 the show-all link; the
        // base class stores these as recyclerView, emptyState and linkButton.
        super(null, root, (RecyclerView) bindings[2], (LayoutRewardsDashboardSectionCardsEmptyBinding) bindings[5], (TextLinkButton) bindings[1]);
        HeadlineTextView egiftCardsHeader = (HeadlineTextView) bindings[6];
        RecyclerView recyclerCardsRecycler = this.recyclerView;
        recyclerCardsRecycler.setTag(null);
        if(emptyState!=null) {
            setContainedBinding(emptyState);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.errorBinding = (LayoutRewardsDashboardErrorBinding) bindings[3];
        // Registering each include as a contained binding makes its changes propagate to this
        // parent.
        if(errorBinding!=null) {
            setContainedBinding(errorBinding);
        }
        this.loadingBinding = (AbstractIncludedLayoutBinding) bindings[4];
        if(loadingBinding!=null) {
            setContainedBinding(loadingBinding);
        }
        TextLinkButton btnViewAllGiftCards = this.linkButton;
        btnViewAllGiftCards.setTag(null);
        setRootTag(root);
        // Listener id 1 is routed back to onShowAllClick, so the click resolves the current view
        // model at click time.
        this.showAllListener = new ClickListener(1, 0, this);
        // This must come after showAllListener is assigned, because the 0x20 bit it sets makes the
        // next pass attach that listener to the link.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once, so every branch in this pass uses the same instance even if
        // the field is reassigned meanwhile.
        RewardsDashboardExploreViewModel viewModel = this.viewModel;
        boolean giftCardsEmptyVisible = false;
        LiveData<? extends RewardResult> giftCardsLiveData = null;
        boolean giftCardsUiLoadingVisible = false;
        boolean giftCardsUiErrorVisible = false;
        boolean giftCardsUiErrorInvisible = false;
        Boolean giftCardsShowAllVisible = null;
        boolean giftCardsUiContentVisible = false;
        boolean giftCardsUiContentInvisible = false;
        RewardResult giftCardsUiState = null;
        boolean showAllVisible = false;
        LiveData<Boolean> showViewAllGiftCardsLiveData = null;
        UIDashboardError uiError = this.uiError;

        // 0x2d is the union of 0x29 (show-all inputs) and 0x2c (gift card inputs), so the view
        // model is read only when either set is dirty.
        if ((dirtyFlags & 0x2dL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {
                if(viewModel != null) {
                    // read viewModel.showViewAllGiftCards
                    showViewAllGiftCardsLiveData = viewModel.getShowViewAllGiftCards();
                }

                // Slot 0 routes later value changes to onChangeViewModelShowViewAllGiftCards,
                // which sets bit 0x1.
                updateLiveDataRegistration(0, showViewAllGiftCardsLiveData);


                // With no view model or no value, the Boolean stays null and safeUnbox turns it
                // into false, so showAllVisible becomes true and the link receives true from
                // bindInvisible. With TRUE the link receives false.
                if(showViewAllGiftCardsLiveData != null) {
                    // read viewModel.showViewAllGiftCards.getValue()
                    giftCardsShowAllVisible = showViewAllGiftCardsLiveData.getValue();
                }


                    // read !viewModel.showViewAllGiftCards.getValue()
                    showAllVisible = !ViewDataBinding.safeUnbox(giftCardsShowAllVisible);
            }

            if ((dirtyFlags & 0x2cL) != 0) {

                if ((dirtyFlags & 0x2cL) != 0) {
                    if(viewModel != null) {
                        // read viewModel.giftCards
                        giftCardsLiveData = viewModel.getGiftCards();
                    }

                    // Slot 2 routes later value changes to onChangeViewModelGiftCards, which sets
                    // bit 0x4.
                    updateLiveDataRegistration(2, giftCardsLiveData);


                    if(giftCardsLiveData != null) {
                        // read viewModel.giftCards.getValue()
                        giftCardsUiState = giftCardsLiveData.getValue();
                    }


                    // With no result all four flags stay false, so the recycler and the error view
                    // get true from bindInvisible and the empty and loading views get false from
                    // bindVisible.
                    if(giftCardsUiState != null) {
                        // read viewModel.giftCards.getValue().showError
                        giftCardsUiErrorVisible = giftCardsUiState.getShowError();
                        // read viewModel.giftCards.getValue().showEmpty
                        giftCardsEmptyVisible = giftCardsUiState.getShowEmpty();
                        // read viewModel.giftCards.getValue().showContent
                        giftCardsUiContentVisible = giftCardsUiState.getShowContent();
                        // read viewModel.giftCards.getValue().showLoading
                        giftCardsUiLoadingVisible = giftCardsUiState.getShowLoading();
                    }
                }
                        // read !viewModel.giftCards.getValue().showError
                        giftCardsUiErrorInvisible = !giftCardsUiErrorVisible;
                        // read !viewModel.giftCards.getValue().showContent
                        giftCardsUiContentInvisible = !giftCardsUiContentVisible;
            }
        }

            // The recycler and the error view take the negated flags through bindInvisible, while
            // the empty and loading views take the raw flags through bindVisible.
            if ((dirtyFlags & 0x2cL) != 0) {
        BindingAdapterKt.bindInvisible(this.recyclerView, giftCardsUiContentInvisible);
        BindingAdapterKt.bindVisible(this.emptyState.getRoot(), giftCardsEmptyVisible);
        BindingAdapterKt.bindInvisible(this.errorBinding.getRoot(), giftCardsUiErrorInvisible);
        BindingAdapterKt.bindVisible(this.loadingBinding.getRoot(), giftCardsUiLoadingVisible);
            }

            if ((dirtyFlags & 0x28L) != 0) {
        // pass the view model on to the included empty-state binding
        LayoutRewardsDashboardSectionCardsEmptyBindingImpl emptyStateImpl = (LayoutRewardsDashboardSectionCardsEmptyBindingImpl) this.emptyState;
        // The child's field is written directly; the 0x1 bit, the field-31 notification and
        // requestRebind then make that child take the new model.
        emptyStateImpl.mViewModel = viewModel;
        synchronized(emptyStateImpl) {
            emptyStateImpl.mDirtyFlags |= 0x1L;
        }
        emptyStateImpl.notifyPropertyChanged(31);
        requestRebind();
            }
            // 0x30 covers a uiError change (0x10) or a full rebind (0x20).
            if ((dirtyFlags & 0x30L) != 0) {
        // Runs on a uiError change (0x10) or a full rebind (0x20); the error include receives the
        // current value even when it is null.
        this.errorBinding.setError(uiError);
            }

            if ((dirtyFlags & 0x20L) != 0) {
        // The listener never changes, so it is attached only on a full rebind.
        this.linkButton.setOnClickListener(this.showAllListener);
            }
        // Mask 0x29 recomputes the link's visibility when the show-all LiveData, the view model or
        // a full rebind is dirty; a gift card change (0x4) alone leaves the link untouched.
        if ((dirtyFlags & 0x29L) != 0) {
        BindingAdapterKt.bindInvisible(this.linkButton, showAllVisible);
        }

        // The included layouts are flushed after their inputs are set so they render in this
        // frame.
        executeBindingsOn(this.errorBinding);
        executeBindingsOn(this.loadingBinding);
        executeBindingsOn(this.emptyState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock pairs with the locked writes in the change handlers and in
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the three includes also counts, so one dirty child is enough to
        // schedule a parent pass.
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask tested in executeBindings, so it alone rebinds
                // everything.
                dirtyFlags = 0x20L;
        }
        // Each include is reset too, so the flush at the end of the next executeBindings rebinds
        // every child fully.
        errorBinding.invalidateAll();
        loadingBinding.invalidateAll();
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the show-all LiveData, slot 1 the empty-state binding and slot 2 the gift
        // cards LiveData; any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowViewAllGiftCards((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeEmptyState((LayoutRewardsDashboardSectionCardsEmptyBinding) object, fieldId);
            case 2 :
                return onChangeViewModelGiftCards((LiveData<RewardResult>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowViewAllGiftCards(LiveData<Boolean> ViewModelShowViewAllGiftCards, int fieldId) {
        // Field 0 is a whole-value change. Bit 0x1 is in masks 0x2d and 0x29 but not 0x2c, so only
        // the link's visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change of the empty-state binding (field 0) marks the parent dirty.
     */
    private boolean onChangeEmptyState(LayoutRewardsDashboardSectionCardsEmptyBinding EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // None of the masks in executeBindings test bit 0x2. The bit therefore only
                    // makes hasPendingBindings report work, and the pass still flushes the
                    // includes.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGiftCards(LiveData<RewardResult> ViewModelGiftCards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls in mask 0x2c, so the recycler, empty, error and loading views
                    // are recomputed, but the link is not.
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, because LiveData observed through a binding needs a
        // lifecycle owner to deliver updates.
        errorBinding.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
    }


    // Listener Stub Implementations
    @Override
    public void onClick(int callbackArg_0) {
        // The click does nothing when no view model is attached.
        RewardsDashboardExploreViewModel viewModel = this.viewModel;
        if(viewModel != null) {
            // The view model is resolved at click time, so a model assigned after binding still
            // receives the tap.
            viewModel.openShowAllGiftCards();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here, so the viewModel and uiError fields are not set through
        // this path.
        return false;
    }
}
