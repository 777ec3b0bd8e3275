/*
 * Drives the hail mobile-number screen from the view model's page-content, mobile-number and
 * submit LiveData, plus a UI model. executeBindings takes and clears the dirty bits under a lock.
 * It reads each source only when its own bit or an earlier decision bit is set, and records
 * decisions such as error or not, content or not, and loading or not as extra bits that gate later
 * reads. Those results set the visibility of the error view and the three included layouts. The
 * view model and UI model are then copied into the content child before each child runs its own
 * pending bindings. onFieldChange turns LiveData and child notifications into the dirty bits that
 * the next pass reads.
 */
package au.com.welberia.customerapp.databinding;

import app.rewards.generated.callback.RetryListener;
import app.rewards.generated.callback.HailAlertsClickListener;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.mobile.HailSelectMobileViewModel;
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.mobile.model.SelectMobileUIModel;


import nz.co.state.R;

/**
 * Binding for selecting a mobile number for hail alerts; page state, mobile-number results and
 * submit state decide whether error, content or loading views show.
 */
public final class FragmentHailSelectMobileBindingImpl extends FragmentHailSelectMobileBinding implements RetryListener {
    /**
     * Shared by every instance; it is built once in the static block and handed to mapBindings by
     * the public constructor.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Lets mapBindings find the toolbar by its resource id and put it in slot 5, where the
     * constructor casts it to NavigationBar.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts with every bit set so the first pass binds everything.
     */
    public long mDirtyFlags = -1L;
    /**
     * Constructed with this binding, the RetryListener, as its third argument, and attached to the
     * error view's primary button on a full-invalidation pass.
     */
    public final HailAlertsClickListener mCallback;

    static {
        // These names pair in order with slots 2, 3 and 4 and the layout resources on the root
        // include at slot 0.
        String[] layoutNames = new String[]{"layout_rewards_hail_select_mobile_content", "layout_rewards_hail_select_mobile_loading", "rewards_hail_alerts_loading"};
        // The six slots are the root layout 0, the error view 1, the three includes 2 to 4 and the
        // toolbar 5; the size must match the 6 passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, layoutNames, new int[]{2, 3, 4}, new int[]{R.layout.layout_rewards_hail_select_mobile_content, R.layout.layout_rewards_hail_select_mobile_loading, R.layout.rewards_hail_alerts_loading});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 5);
    }

    /**
     * Inflation entry point: maps the view tree into the six-slot array and hands it to the
     * private constructor.
     */
    public FragmentHailSelectMobileBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentHailSelectMobileBindingImpl(View view, Object[] bindings) {
        // Slot order must match the static tables; shifting an index there makes these casts take
        // the wrong view.
        super(null, view, (RewardErrorView)bindings[1], (LayoutRewardsHailSelectMobileContentBinding)bindings[2], (LayoutRewardsHailSelectMobileLoadingBinding)bindings[3], (RewardsHailAlertsLoadingBinding)bindings[4], (NavigationBar)bindings[5]);
        // Clears the layout tag that was used to find this view while mapping.
        super.errorView.setTag((Object)null);
        // Marks the include as contained by this binding, so its rebind requests go through this
        // one; the null check covers a slot that mapBindings left empty.
        if (super.loadingView != null) {
            setContainedBinding(super.loadingView);
        }

        if (super.contentView != null) {
            setContainedBinding(super.contentView);
        }

        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        // The same registration for the slot-4 include, whose root shows the submit progress.
        if (super.emptyView != null) {
            setContainedBinding(super.emptyView);
        }

        // Tags the root with this binding so the view can later be mapped back to it.
        this.setRootTag(view);
        this.mCallback = new HailAlertsClickListener(1, 0, this);
        // Runs last, so the child bindings already exist when they are invalidated; it replaces
        // the initial -1 with bit 256 and schedules the first pass.
        this.invalidateAll();
    }

    @Override
    public final void setUiModel(SelectMobileUIModel uiModel) {
        // Stored before the lock, since the lock guards only the flags; the next executeBindings
        // reads this value.
        super.uiModel = uiModel;
        synchronized (this) {
            // Bit 64 is the uiModel bit, which pushes the model into the content binding.
            this.mDirtyFlags |= 64L;
        }
        // Notifies property observers and then schedules a pass; the model reaches the content
        // binding only in that pass, through bit 64.
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags together under the lock means a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Both models are copied into locals once, so every branch of this pass sees the same
        // pair.
        SelectMobileUIModel uiModel = super.uiModel;
        HailSelectMobileViewModel viewModel = super.viewModel;
        // 422 covers bits 2, 4, 32, 128 and 256: the view model, page-content and submit LiveData,
        // and full invalidation.
        long pageContentFlags = dirtyFlags & 422L;
        // Stays null unless the mobile-number block runs; the reads below test it for null.
        RewardResult mobileNumbersResult = null;
        boolean pageShowError;
        boolean pageShowContent;
        boolean pageShowLoading;
        androidx.lifecycle.LiveData submit;
        RewardResult submitResult;
        boolean submitShowLoading;
        // A null view model, LiveData or value leaves every page flag false, which hides the
        // error, the content and the page loading state.
        if (pageContentFlags != 0L) {
            androidx.lifecycle.LiveData pageContent;
            if (viewModel != null) {
                pageContent = viewModel.getPageContent();
            } else {
                pageContent = null;
            }

            // Registered as local field 2, so a page-content change sets bit 4.
            this.updateLiveDataRegistration(2, pageContent);
            RewardResult pageContentResult;
            if (pageContent != null) {
                pageContentResult = (RewardResult)pageContent.getValue();
            } else {
                pageContentResult = null;
            }

            if (pageContentResult != null) {
                pageShowError = pageContentResult.getShowError();
                pageShowContent = pageContentResult.getShowContent();
            } else {
                pageShowError = false;
                pageShowContent = false;
            }

            if (pageContentFlags != 0L) {
                // Bit 1024 or 512 records whether the page is in error; 512 lets the mobile-number
                // error be read below.
                if (pageShowError) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }

            if ((dirtyFlags & 422L) != 0L) {
                if (pageShowContent) {
                    // Bit 262144 or 131072 records whether page content shows; only 262144 lets
                    // the mobile-number content flag be read.
                    dirtyFlags |= 262144L;
                } else {
                    dirtyFlags |= 131072L;
                }
            }

            // 390 is 422 without the submit bit 32, so a submit change alone does not reread page
            // loading.
            long pageLoadingFlags = dirtyFlags & 390L;
            if (pageLoadingFlags != 0L) {
                if (pageContentResult != null) {
                    pageShowLoading = pageContentResult.getShowLoading();
                } else {
                    pageShowLoading = false;
                }

                if (pageLoadingFlags != 0L) {
                    if (pageShowLoading) {
                        // As with error, the mobile-number loading flag is consulted only when the
                        // page itself is not loading (bit 8192).
                        dirtyFlags |= 16384L;
                    } else {
                        dirtyFlags |= 8192L;
                    }
                }
            } else {
                pageShowLoading = false;
            }

            // 416 is bits 32, 128 and 256: submit is read when it changes or on a view-model or
            // full pass, not on page or number changes alone.
            if ((dirtyFlags & 416L) != 0L) {
                if (viewModel != null) {
                    submit = viewModel.getSubmit();
                } else {
                    submit = null;
                }

                // Registered as local field 5 so a submit change sets bit 32.
                this.updateLiveDataRegistration(5, submit);
                if (submit != null) {
                    submitResult = (RewardResult)submit.getValue();
                } else {
                    submitResult = null;
                }

                // Submit loading feeds only the slot-4 progress view and the content gate below.
                if (submitResult != null) {
                    submitShowLoading = submitResult.getShowLoading();
                } else {
                    submitShowLoading = false;
                }
            } else {
                // Left null so the second submit block below fetches it again when needed.
                submit = null;
                submitResult = null;
                submitShowLoading = false;
            }
        } else {
            submit = null;
            submitResult = null;
            pageShowLoading = false;
            pageShowError = false;
            pageShowContent = false;
            submitShowLoading = false;
        }

        // Starts true so a page or mobile-number error keeps the error view visible; it is
        // overwritten only when neither shows an error.
        boolean errorVisible = true;
        boolean showContent;
        boolean showError;
        boolean loadingVisible;
        // 270848 is 262144, 8192 and 512: the mobile-number result is read only when one of those
        // page branches needs it.
        if ((dirtyFlags & 270848L) != 0L) {
            androidx.lifecycle.LiveData mobileNumbers;
            if (viewModel != null) {
                mobileNumbers = viewModel.getMobileNumbers();
            } else {
                mobileNumbers = null;
            }

            // Local field 1 matches case 1 in onFieldChange, so a mobile-number change sets bit 2.
            this.updateLiveDataRegistration(1, mobileNumbers);
            if (mobileNumbers != null) {
                mobileNumbersResult = (RewardResult)mobileNumbers.getValue();
            }

            // Each mobile-number flag is read only under its page decision bit. For example, page
            // loading sets 16384 instead of 8192, so loadingVisible stays false here and is forced
            // true further down.
            if ((dirtyFlags & 262144L) != 0L && mobileNumbersResult != null) {
                showContent = mobileNumbersResult.getShowContent();
            } else {
                showContent = false;
            }

            if ((dirtyFlags & 512L) != 0L && mobileNumbersResult != null) {
                showError = mobileNumbersResult.getShowError();
            } else {
                showError = false;
            }

            if ((dirtyFlags & 8192L) != 0L && mobileNumbersResult != null) {
                loadingVisible = mobileNumbersResult.getShowLoading();
            } else {
                loadingVisible = false;
            }
        } else {
            showContent = false;
            loadingVisible = false;
            showError = false;
        }

        long stateFlags = dirtyFlags & 422L;
        if (stateFlags != 0L) {
            // A page error forces the error state; content shows only if both the page and the
            // mobile numbers allow it.
            if (pageShowError) {
                showError = true;
            }

            if (!pageShowContent) {
                showContent = false;
            }

            if (stateFlags != 0L) {
                if (showError) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }

            if ((dirtyFlags & 422L) != 0L) {
                if (showContent) {
                    dirtyFlags |= 65536L;
                } else {
                    dirtyFlags |= 32768L;
                }
            }
        } else {
            showContent = false;
            showError = false;
        }

        // Example: page loading false and numbers loading true keeps loadingVisible true from
        // above; page loading true makes it true whatever the numbers say.
        long loadingFlags = 390L & dirtyFlags;
        if (loadingFlags != 0L) {
            if (pageShowLoading) {
                loadingVisible = true;
            }
        } else {
            loadingVisible = false;
        }

        boolean submitShowError;
        boolean submitNotLoading;
        // 67584 is 65536 and 2048: submit is read again only when content shows or no error is
        // showing.
        if ((dirtyFlags & 67584L) != 0L) {
            // With a null view model, submit stays null here as well.
            if (viewModel != null) {
                submit = viewModel.getSubmit();
            }

            // Registering slot 5 again with the same LiveData changes nothing; with a different
            // one the observer moves to it.
            this.updateLiveDataRegistration(5, submit);
            if (submit != null) {
                submitResult = (RewardResult)submit.getValue();
            }

            if ((dirtyFlags & 2048L) != 0L && submitResult != null) {
                submitShowError = submitResult.getShowError();
            } else {
                submitShowError = false;
            }

            // Example: content allowed (65536) with submit loading true gives submitNotLoading
            // false, so the content hides while the slot-4 progress view shows.
            if ((dirtyFlags & 65536L) != 0L) {
                if (submitResult != null) {
                    submitShowLoading = submitResult.getShowLoading();
                }

                submitNotLoading = !submitShowLoading;
            } else {
                submitNotLoading = false;
            }
        } else {
            submitShowError = false;
            submitNotLoading = false;
        }

        long visibilityFlags = 422L & dirtyFlags;
        boolean contentVisible;
        if (visibilityFlags != 0L) {
            // With no page or number error, the error view falls back to the submit error.
            if (!showError) {
                // Example: with no page or number error and a submit error, the error view is
                // visible. The submit error is never read while another error shows, because bit
                // 2048 is then unset.
                errorVisible = submitShowError;
            }

            // Content is shown only when it is allowed and no submit is in flight.
            contentVisible = showContent ? submitNotLoading : false;
        } else {
            errorVisible = false;
            contentVisible = false;
        }

        // Bit 256 is set only by invalidateAll, so the retry listener is attached once per full
        // invalidation.
        if ((256L & dirtyFlags) != 0L) {
            super.errorView.setPrimaryButtonListener(this.mCallback);
        }

        if (visibilityFlags != 0L) {
            BindingAdapterKt.bindVisible(super.errorView, errorVisible);
            // The loadingView field holds the content layout binding, so its root follows
            // contentVisible.
            BindingAdapterKt.bindVisible(super.loadingView.getRoot(), contentVisible);
        }

        // 320 is view model or full invalidation with bit 64; 384 is bit 128 or full invalidation.
        // Each pushes its value and the dirty bit the nested Impl expects.
        if ((320L & dirtyFlags) != 0L) {
            // The child's field and dirty bit are written directly, so the child binds the new
            // uiModel when executeBindingsOn runs it at the end of this pass.
            LayoutRewardsHailSelectMobileContentBindingImpl contentBinding = (LayoutRewardsHailSelectMobileContentBindingImpl)super.loadingView;
            contentBinding.uiModel = uiModel;
            synchronized (contentBinding) {
                contentBinding.dirtyFlags |= 2L;
            }

            contentBinding.notifyPropertyChanged(28);
            requestRebind();
        }

        // Assigning viewModel sets no bit here, so a new view model reaches the child only on a
        // pass that carries bit 128 or 256.
        if ((384L & dirtyFlags) != 0L) {
            LayoutRewardsHailSelectMobileContentBindingImpl contentBinding = (LayoutRewardsHailSelectMobileContentBindingImpl)super.loadingView;
            contentBinding.viewModel = viewModel;
            synchronized (contentBinding) {
                contentBinding.dirtyFlags |= 1L;
            }

            contentBinding.notifyPropertyChanged(31);
            requestRebind();
        }

        if (loadingFlags != 0L) {
            // The contentView field holds the loading layout binding, so its root follows
            // loadingVisible; under mask 390 a submit change alone leaves it untouched.
            BindingAdapterKt.bindVisible(super.contentView.getRoot(), loadingVisible);
        }

        if ((dirtyFlags & 416L) != 0L) {
            // The slot-4 progress layout tracks submit loading only.
            BindingAdapterKt.bindVisible(super.emptyView.getRoot(), submitShowLoading);
        }

        // The children run after their variables and visibility are set, so they bind the values
        // pushed earlier in this same pass.
        executeBindingsOn(super.loadingView);
        executeBindingsOn(super.contentView);
        executeBindingsOn(super.emptyView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in any child counts as pending for this binding; the children are checked
        // outside the lock.
        if (super.loadingView.hasPendingBindings()) {
            return true;
        } else if (super.contentView.hasPendingBindings()) {
            return true;
        } else if (super.emptyView.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 256 is set; it is in every top-level mask, so all branches rerun.
            this.mDirtyFlags = 256L;
        }

        // The children are invalidated too, so a full rebind also rewrites every included layout.
        super.loadingView.invalidateAll();
        super.contentView.invalidateAll();
        super.emptyView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field maps to one bit: 0 to 1, 1 to 2, 2 to 4, 3 to 8, 4 to 16 and 5 to 32.
        // Only fieldId 0 counts as a change. Bits 1, 8 and 16 are in none of the masks that
        // executeBindings tests, so they only make hasPendingBindings report true.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            } else {
                                androidx.lifecycle.LiveData submit = (androidx.lifecycle.LiveData)object;
                                if (fieldId == 0) {
                                    synchronized (this) {
                                        this.mDirtyFlags |= 32L;
                                        changed = true;
                                    }
                                }

                                return changed;
                            }
                        } else {
                            RewardsHailAlertsLoadingBinding progressBinding = (RewardsHailAlertsLoadingBinding)object;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.mDirtyFlags |= 16L;
                                    changed = true;
                                }
                            }

                            return changed;
                        }
                    } else {
                        LayoutRewardsHailSelectMobileContentBinding contentBinding = (LayoutRewardsHailSelectMobileContentBinding)object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 8L;
                                changed = true;
                            }
                        }

                        return changed;
                    }
                } else {
                    androidx.lifecycle.LiveData pageContent = (androidx.lifecycle.LiveData)object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 4L;
                            changed = true;
                        }
                    }

                    return changed;
                }
            } else {
                androidx.lifecycle.LiveData mobileNumbers = (androidx.lifecycle.LiveData)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        changed = true;
                    }
                }

                return changed;
            }
        } else {
            LayoutRewardsHailSelectMobileLoadingBinding shimmerBinding = (LayoutRewardsHailSelectMobileLoadingBinding)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    changed = true;
                }
            }

            return changed;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the children's LiveData registrations observe under the same
        // owner as this binding.
        super.loadingView.setLifecycleOwner(lifecycleOwner);
        super.contentView.setLifecycleOwner(lifecycleOwner);
        super.emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onRetry() {
        // The field is read once; with no view model, a retry does nothing.
        HailSelectMobileViewModel viewModel = super.viewModel;
        if (viewModel != null) {
            viewModel.onErrorPrimaryClicked();
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so callers must use setUiModel or assign viewModel directly.
        return false;
    }
}
