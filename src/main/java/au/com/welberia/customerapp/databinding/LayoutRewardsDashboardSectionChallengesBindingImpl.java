/*
 * Binds the rewards dashboard challenges section. It reads the view model's challenge LiveData and
 * uses the flags of its RewardResult to show or hide the content card, link button, loading card
 * and error view. It also pushes the challenge preview and dashboard error into the included child
 * bindings. Setters and observers only set bits in mDirtyFlags under the object lock and request a
 * rebind; executeBindings later snapshots and clears those bits, runs the blocks whose masks
 * match, and then rebinds the three children. Clicks from the link button and the content card
 * arrive through onClick and go to the view model when one is set.
 */
package au.com.welberia.customerapp.databinding;

import app.rewards.generated.callback.ClickHandler;
import app.rewards.generated.callback.ClickListener;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.button.TextLinkButton;
import au.com.welberia.android.components.typography.HeadlineTextView;
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.RewardsDashboardExploreViewModel;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIChallengePreview;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIDashboardError;



import nz.co.state.R;
import app.rewards.databinding.LayoutBaseBinding;

/**
 * Implements ClickHandler so that both ClickListeners call back into onClick with their ids 1 and
 * 2.
 */
public final class LayoutRewardsDashboardSectionChallengesBindingImpl extends LayoutRewardsDashboardSectionChallengesBinding implements ClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout contentRoot;
    /**
     * Click listener with id 1, attached to the link button.
     */
    public final ClickListener mCallback3;
    /**
     * Click listener with id 2, attached to the content card's root view.
     */
    public final ClickListener mCallback4;
    /**
     * Bit meanings: 1 means the challenge LiveData changed, 2 the content child changed, 4 the
     * loading child changed, 8 a new challenge preview, and 64 a full invalidate. Bits 128 and 256
     * are only set on the local copy inside executeBindings.
     */
    public long mDirtyFlags;
    /**
     * Included error layout from slot 3; it receives mDashboardError.
     */
    public final LayoutRewardsDashboardErrorBinding errorView;

    static {
        // Slot 0 (the root) holds three includes at slots 2, 3 and 4, in the order content, error,
        // loading.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_rewards_dashboard_challenges_content", "layout_rewards_dashboard_error", "layout_rewards_dashboard_challenges_loading"}, new int[]{2, 3, 4}, new int[]{R.layout.layout_rewards_dashboard_challenges_content, R.layout.layout_rewards_dashboard_error, R.layout.layout_rewards_dashboard_challenges_loading});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The header has an id but no binding expression, so it takes slot 5 and the constructor
        // can look it up; that makes six slots in all.
        sparseIntArray.put(R.id.header, 5);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are polled outside the lock, and any child with pending work makes the whole
        // section pending.
        if (this.cardTop.hasPendingBindings()) {
            return true;
        }
        if (this.errorView.hasPendingBindings()) {
            return true;
        }
        if (this.cardBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass sets bits for the next pass and they are not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UIChallengePreview uIChallengePreview = this.mChallengePreview;
        RewardsDashboardExploreViewModel rewardsDashboardExploreViewModel = this.mViewModel;
        UIDashboardError uIDashboardError = this.mDashboardError;
        RewardResult rewardResult = null;
        boolean errorHidden = false;
        boolean showContent;
        boolean loadingHidden;
        // Mask 81 covers bits 1, 16 and 64 and re-reads the challenge LiveData; a null view model
        // or a null value leaves every show flag false.
        if ((dirtyFlags & 81) != 0) {
            androidx.lifecycle.LiveData challengesLiveData;
            if (rewardsDashboardExploreViewModel != null) {
                challengesLiveData = rewardsDashboardExploreViewModel.getChallenge();
            } else {
                challengesLiveData = null;
            }
            // Slot 0 now observes this LiveData, or nothing when it is null; its changes come back
            // through onFieldChange as bit 1.
            updateLiveDataRegistration(0, challengesLiveData);
            if (challengesLiveData != null) {
                rewardResult = (RewardResult) challengesLiveData.getValue();
            }
            boolean showLoading;
            boolean showError;
            if (rewardResult != null) {
                showContent = rewardResult.getShowContent();
                showLoading = rewardResult.getShowLoading();
                showError = rewardResult.getShowError();
            } else {
                showContent = false;
                showLoading = false;
                showError = false;
            }
            // Bit 256 or bit 128 records on the local copy whether content is shown; only the 128
            // branch reads showEmpty below.
            if ((dirtyFlags & 81) != 0) {
                if (showContent) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            // Visibility is bound through hidden flags, so each show flag is inverted.
            loadingHidden = !showLoading;
            errorHidden = !showError;
        } else {
            showContent = false;
            loadingHidden = false;
        }
        boolean showEmpty = false;
        // getShowEmpty is only called when bit 128 was set above, which means showContent was
        // false.
        if ((dirtyFlags & 128) != 0 && rewardResult != null) {
            showEmpty = rewardResult.getShowEmpty();
        }
        boolean contentHidden = false;
        if ((dirtyFlags & 81) != 0) {
            // For example, showContent false with showEmpty true gives contentHidden false, so the
            // card stays visible; with both false the card is hidden.
            contentHidden = !(showContent || showEmpty);
        }
        // Listeners and the transition setting are applied only on a full invalidate (bit 64),
        // which the constructor triggers once.
        if ((dirtyFlags & 64) != 0) {
            this.cardTop.getRoot().setOnClickListener(this.mCallback4);
            BindingAdapterKt.disableDisappearTransition(this.contentRoot, true);
            this.linkButton.setOnClickListener(this.mCallback3);
        }
        if ((dirtyFlags & 81) != 0) {
            // The link button shares contentHidden with the content card, and cardBottom holds the
            // loading include and follows loadingHidden.
            BindingAdapterKt.bindInvisible(this.cardTop.getRoot(), contentHidden);
            BindingAdapterKt.bindInvisible(this.cardBottom.getRoot(), loadingHidden);
            BindingAdapterKt.bindInvisible(this.errorView.getRoot(), errorHidden);
            BindingAdapterKt.bindInvisible(this.linkButton, contentHidden);
        }
        // Mask 72 covers a new preview from setChallengePreview (bit 8) or a full invalidate. The
        // preview is pushed into the child, which is marked dirty and told that field 28 changed.
        if ((dirtyFlags & 72) != 0) {
            // The cast requires cardTop to be the generated Impl, because the preview is written
            // straight into its challenge field.
            LayoutRewardsDashboardChallengesContentBindingImpl challengePreviewBinding = (LayoutRewardsDashboardChallengesContentBindingImpl) this.cardTop;
            challengePreviewBinding.challenge = uIChallengePreview;
            synchronized (challengePreviewBinding) {
                challengePreviewBinding.mDirtyFlags |= 1L;
            }
            challengePreviewBinding.notifyPropertyChanged(28);
            requestRebind();
        }
        // Mask 96 covers bits 32 and 64 and pushes mDashboardError, which may be null, into the
        // error child.
        if ((dirtyFlags & 96) != 0) {
            this.errorView.setError(uIDashboardError);
        }
        // Children rebind last so they see the preview and error pushed above, in the order
        // content, error, loading.
        executeBindingsOn(this.cardTop);
        executeBindingsOn(this.errorView);
        executeBindingsOn(this.cardBottom);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot 0 is the challenge LiveData, and only field id 0 marks it dirty.
        if (localFieldId == 0) {
            return onChangeViewModelContentState((androidx.lifecycle.LiveData) obj, fieldId);
        }
        boolean changed = false;
        // Slot 1 is the content child and slot 2 the loading child. Their bits 2 and 4 match none
        // of the masks in executeBindings, so they only mark this binding pending before its
        // children are rebound.
        if (localFieldId == 1) {
            LayoutRewardsDashboardChallengesContentBinding content = (LayoutRewardsDashboardChallengesContentBinding) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        } else if (localFieldId != 2) {
            return false;
        } else {
            LayoutBaseBinding loading = (LayoutBaseBinding) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                    changed = true;
                }
            }
            return changed;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Each child gets the same owner so any LiveData it observes follows the same lifecycle.
        this.cardTop.setLifecycleOwner(owner);
        this.errorView.setLifecycleOwner(owner);
        this.cardBottom.setLifecycleOwner(owner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: bit 64 alone matches every mask except the internal
            // 128 and 256 checks, so the next pass rebinds everything.
            this.mDirtyFlags = 64L;
        }
        this.cardTop.invalidateAll();
        this.errorView.invalidateAll();
        this.cardBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setChallengePreview(UIChallengePreview uIChallengePreview) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new preview.
        this.mChallengePreview = uIChallengePreview;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Property id 6 is reported to observers of this binding, while bit 8 set above is what
        // selects the mask-72 block.
        notifyPropertyChanged(6);
        requestRebind();
    }

    private boolean onChangeViewModelContentState(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void onClick(int i) {
        // Id 1 comes from the link button and id 2 from the content card; when no view model is
        // set, the click is dropped.
        if (i == 1) {
            RewardsDashboardExploreViewModel rewardsDashboardExploreViewModel = this.mViewModel;
            if (rewardsDashboardExploreViewModel != null) {
                rewardsDashboardExploreViewModel.onViewAllChallengesClicked();
            }
        } else if (i == 2) {
            RewardsDashboardExploreViewModel rewardsDashboardExploreViewModel2 = this.mViewModel;
            if (rewardsDashboardExploreViewModel2 != null) {
                rewardsDashboardExploreViewModel2.onChallengeClicked();
            }
        }
    }

    public LayoutRewardsDashboardSectionChallengesBindingImpl(View view) {
        // There are six slots: 0 root, 1 link button, 2 content, 3 error, 4 loading and 5 header.
        this(view, ViewDataBinding.mapBindings(null, view, 6, sIncludes, sViewsWithIds));
    }

    // The mapped views are looked up once and handed on to the real constructor.
    private LayoutRewardsDashboardSectionChallengesBindingImpl(View view, Object[] bindings) {
        // bindings[4] is the loading include, so cardBottom is the loading card.
        super(null, view, (LayoutBaseBinding) bindings[4], (LayoutRewardsDashboardChallengesContentBinding) bindings[2], (TextLinkButton) bindings[1]);
        HeadlineTextView header = (HeadlineTextView) bindings[5];
        // invalidateAll at the end replaces this value with 64.
        this.mDirtyFlags = -1L;
        ViewDataBinding dataBindingBase = this.cardTop;
        if (dataBindingBase != null) {
            // Contained children send their rebind requests through this parent.
            setContainedBinding(dataBindingBase);
        }
        ViewDataBinding dataBindingBase2 = this.cardBottom;
        if (dataBindingBase2 != null) {
            setContainedBinding(dataBindingBase2);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.contentRoot = constraintLayout;
        // Clears the layout tag once the view has been mapped.
        constraintLayout.setTag(null);
        LayoutRewardsDashboardErrorBinding dashboardErrorBaseBinding = (LayoutRewardsDashboardErrorBinding) bindings[3];
        this.errorView = dashboardErrorBaseBinding;
        if (dashboardErrorBaseBinding != null) {
            setContainedBinding(dashboardErrorBaseBinding);
        }
        this.linkButton.setTag(null);
        setRootTag(view);
        // The first argument is the id that onClick receives.
        this.mCallback3 = new ClickListener(1, 0, this);
        this.mCallback4 = new ClickListener(2, 0, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, so variables can only be set through setChallengePreview or the
        // public fields.
        return false;
    }
}
