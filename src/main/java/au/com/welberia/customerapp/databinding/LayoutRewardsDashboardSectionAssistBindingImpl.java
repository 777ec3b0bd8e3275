/*
 * Switches the assist section between its content and loading includes based on the view model's
 * priority assist LiveData. A binding pass reads that LiveData, registers it as observed field 1,
 * and turns the result's show-content and show-loading flags into invisibility for the two include
 * roots. The same pass pushes the view model into the content include. onFieldChange turns a
 * change of the LiveData into a dirty bit, so a new value leads to another pass; invalidation,
 * pending checks and lifecycle owners reach both includes.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.typography.HeadlineTextView;
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.RewardsDashboardExploreViewModel;

import nz.co.state.R;

public final class LayoutRewardsDashboardSectionAssistBindingImpl extends LayoutRewardsDashboardSectionAssistBinding
{
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final LayoutRewardsDashboardAssistLoadingBinding assistLoadingBinding;
    
    static {
        // Include group 0 is the root: the content layout goes to slot 1 and the loading layout to
        // slot 2, with the header mapped by id to slot 3.
        final String[] array = new String[2];
        array[0] = "layout_rewards_dashboard_assist_content";
        array[1] = "layout_rewards_dashboard_assist_loading";
        (includedLayouts = new ViewDataBinding.IncludedLayouts(4)).setIncludes(0, array, new int[] { 1, 2 }, new int[] { R.layout.layout_rewards_dashboard_assist_content, R.layout.layout_rewards_dashboard_assist_loading });
        (viewIds = new SparseIntArray()).put(R.id.header, 3);
    }
    
    public LayoutRewardsDashboardSectionAssistBindingImpl(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, LayoutRewardsDashboardSectionAssistBindingImpl.includedLayouts, LayoutRewardsDashboardSectionAssistBindingImpl.viewIds));
    }

    private LayoutRewardsDashboardSectionAssistBindingImpl(final View view, Object[] bindings) {
        super(null, view, (LayoutRewardsDashboardAssistContentBinding) bindings[1]);
        final LayoutRewardsDashboardAssistContentBinding content = (LayoutRewardsDashboardAssistContentBinding) bindings[1];
        final HeadlineTextView header = (HeadlineTextView) bindings[3];
        this.dirtyFlags = -1L;
        final ViewDataBinding includedLayout = this.includedLayout;
        if (includedLayout != null) {
            setContainedBinding(includedLayout);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.assistLoadingBinding = (LayoutRewardsDashboardAssistLoadingBinding) bindings[2];
        final LayoutRewardsDashboardAssistLoadingBinding assistLoadingBinding = this.assistLoadingBinding;
        if (assistLoadingBinding != null) {
            setContainedBinding(assistLoadingBinding);
        }
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final RewardsDashboardExploreViewModel viewModel = this.viewModel;
        // Bits for the view model and its priority assist result
        final long assistDirty = dirtyFlags & 0xEL;
        boolean contentInvisible = false;
        boolean loadingInvisible;
        // Mask 0xE takes bit 2, set when the LiveData changes, and bits 4 and 8, which also fall
        // in the 0xC mask below; invalidateAll sets 8, so a full invalidation always rereads the
        // LiveData.
        if (assistDirty != 0L) {
            androidx.lifecycle.LiveData priorityAssist;
            if (viewModel != null) {
                priorityAssist = viewModel.getPriorityAssist();
            }
            else {
                priorityAssist = null;
            }
            // Registering on every pass keeps observation on the current view model's LiveData;
            // passing null when there is no view model drops the previous registration.
            this.updateLiveDataRegistration(1, priorityAssist);
            RewardResult rewardResult;
            if (priorityAssist != null) {
                rewardResult = (RewardResult) priorityAssist.getValue();
            }
            else {
                rewardResult = null;
            }
            // With no value yet, both flags stay false, so the negation below hides both includes;
            // showContent true with showLoading false leaves the content visible and the loading
            // view hidden.
            if (rewardResult != null) {
                contentInvisible = rewardResult.getShowContent();
                loadingInvisible = rewardResult.getShowLoading();
            }
            else {
                loadingInvisible = false;
            }
            contentInvisible = !contentInvisible;
            loadingInvisible = !loadingInvisible;
        }
        else {
            loadingInvisible = false;
        }
        // Mask 0xC holds bits 4 and 8. When either is set, the view model is written straight into
        // the content include's field, the include's bit 1 is raised under its own lock, property
        // id 31 is notified, and then a rebind is requested.
        if ((dirtyFlags & 0xCL) != 0x0L) {
            final LayoutRewardsDashboardAssistContentBindingImpl includedLayout = (LayoutRewardsDashboardAssistContentBindingImpl) this.includedLayout;
            includedLayout.mViewModel = viewModel;
            synchronized (includedLayout) {
                includedLayout.dirtyFlags |= 0x1L;
            }
            includedLayout.notifyPropertyChanged(31);
            requestRebind();
        }
        if (assistDirty != 0L) {
            BindingAdapterKt.bindInvisible(this.includedLayout.getRoot(), contentInvisible);
            BindingAdapterKt.bindInvisible(this.assistLoadingBinding.getRoot(), loadingInvisible);
        }
        // The includes run after the view model has been handed over, so the content include binds
        // the new value in this same pass.
        executeBindingsOn(this.includedLayout);
        executeBindingsOn(this.assistLoadingBinding);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        if (this.assistLoadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.includedLayout.invalidateAll();
        this.assistLoadingBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Field 0 is the content include and field 1 the priority assist LiveData; any other id is
        // ignored and reported as no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            final androidx.lifecycle.LiveData priorityAssist = (androidx.lifecycle.LiveData) object;
            // Only a change reported with id 0 sets bit 2, which lies in the 0xE mask and makes
            // the next pass reread the value.
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        final LayoutRewardsDashboardAssistContentBinding content = (LayoutRewardsDashboardAssistContentBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 lies outside both masks used in executeBindings, so it only makes a pass
                // run, with no section values recomputed.
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
    
    @Override
    public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.includedLayout.setLifecycleOwner(owner);
        this.assistLoadingBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
