/*
 * Binds the cancel-rewards how-to screen to its view model's reconsentCheck LiveData. The binding
 * observes the LiveData and, from the current RewardResult, works out whether to show the action
 * item and whether to hide the loading shimmer. Dirty bits record three kinds of change: a
 * LiveData change (0x1), a new view model (0x2) and a full rebind (0x4). executeBindings then adds
 * local bits 0x8 or 0x10 to decide whether showError must be read. The pause-agreement view has
 * one click listener, and it opens the rewards terms.
 */
package au.com.welberia.customerapp.databinding;

import app.rewards.generated.callback.ClickHandler;
import app.rewards.generated.callback.ClickListener;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Barrier;

import au.com.welberia.android.components.content.ActionItemView;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView;
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.cancel.CancelRewardsHowToViewModel;


import com.facebook.shimmer.ShimmerFrameLayout;

import nz.co.state.R;

public final class FragmentCancelRewardsHowToBindingImpl extends FragmentCancelRewardsHowToBinding implements ClickHandler {
  /**
   * Maps the id'd views to slots 4 to 7. Slots 1 to 3 are the tagged views passed to the base
   * class, and slot 0 is the root ScrollView.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_text, 4);
    sViewsWithIds.put(R.id.body_text, 5);
    sViewsWithIds.put(R.id.barrier_cancel_cta_action, 6);
    sViewsWithIds.put(R.id.body_text_2, 7);
  }

  /**
   * The only click callback, with source id 1. onClick does not check the id.
   */
  public final ClickListener mCallback1;

  /**
   * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll() narrows it to the
   * full-rebind flag.
   */
  public long mDirtyFlags = -1L;

  public FragmentCancelRewardsHowToBindingImpl(View root) {
    this(null, root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
  }

  private FragmentCancelRewardsHowToBindingImpl(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (BodyTextView) bindings[5],
        (ActionItemView) bindings[2], (ShimmerFrameLayout) bindings[1],
        (ExtraSmallBodyBoldTextView) bindings[3]);
    Barrier barrierCancelCtaAction = (Barrier) bindings[6];
    BodyTextView bodyText2 = (BodyTextView) bindings[7];
    ExtraSmallBodyBoldTextView headerText = (ExtraSmallBodyBoldTextView) bindings[4];

    // Clearing the tags on bound views must happen before setRootTag(root), while the slot array still
    // matches them.
    this.howToActionItem.setTag(null);
    ScrollView mboundView0 = (ScrollView) bindings[0];
    mboundView0.setTag(null);
    this.loadingShimmer.setTag(null);
    this.pauseAgreementView.setTag(null);

    setRootTag(root);
    // listeners
    mCallback1 = new ClickListener(1, 0, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 marks a full rebind; bit 0x1 is the observed reconsentCheck, set by onFieldChange().
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final void setViewModel(CancelRewardsHowToViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // Marks only the view-model bit. The next pass reads mViewModel fresh and registers its
        // LiveData again.
        mDirtyFlags |= 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeReconsentCheck((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  /**
   * Any change on field id 0 of the LiveData sets bit 0x1 and reports true. Other ids are ignored.
   */
  private boolean onChangeReconsentCheck(androidx.lifecycle.LiveData ReconsentCheck, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData reconsentCheck = null;
    CancelRewardsHowToViewModel viewModel = mViewModel;
    boolean viewModelShowContent = false;
    boolean shimmerInvisible = false;
    boolean showActionItem = false;
    boolean viewModelShowError = false;
    boolean viewModelShowLoading = false;
    RewardResult viewModelReconsentCheckValue = null;

    // Any of the bits 0x1, 0x2 or 0x4 causes the LiveData to be read again. A null view model or a
    // null value leaves every flag false.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.reconsentCheck
          reconsentCheck = viewModel.getReconsentCheck();
        }
        // Observes the current LiveData in local slot 0, so its changes reach onFieldChange case
        // 0. Passing null drops the observation.
        updateLiveDataRegistration(0, reconsentCheck);

        if (reconsentCheck != null) {
          // read viewModel.reconsentCheck.getValue()
          viewModelReconsentCheckValue = (RewardResult) reconsentCheck.getValue();
        }

        if (viewModelReconsentCheckValue != null) {
          // read viewModel.reconsentCheck.getValue().showContent
          viewModelShowContent = viewModelReconsentCheckValue.getShowContent();
          // read viewModel.reconsentCheck.getValue().showLoading
          viewModelShowLoading = viewModelReconsentCheckValue.getShowLoading();
        }
      // Sets a local bit: 0x10 when content is shown, and 0x8 otherwise. Only 0x8 makes the next
      // block read showError.
      if ((dirtyFlags & 0x7L) != 0) {
        if (viewModelShowContent) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }

        // read !viewModel.reconsentCheck.getValue().showLoading
        shimmerInvisible = !viewModelShowLoading;
    }

    // showError matters only when showContent is false. With content shown, the action item is
    // visible anyway.
    if ((dirtyFlags & 0x8L) != 0) {

        if (viewModelReconsentCheckValue != null) {
          // read viewModel.reconsentCheck.getValue().showError
          viewModelShowError = viewModelReconsentCheckValue.getShowError();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // read viewModel.reconsentCheck.getValue().showContent ? true : viewModel.reconsentCheck.getValue().showError
        showActionItem = viewModelShowContent ? true : viewModelShowError;
    }
    if ((dirtyFlags & 0x7L) != 0) {

      BindingAdapterKt.bindVisible(this.howToActionItem, showActionItem);
      BindingAdapterKt.bindInvisible(this.loadingShimmer, shimmerInvisible);
    }
    // The click listener is attached only on a full rebind, not on data changes.
    if ((dirtyFlags & 0x4L) != 0) {

      this.pauseAgreementView.setOnClickListener(mCallback1);
    }
  }

  /**
   * Every click opens the rewards terms when a view model is set.
   */
  @Override
  public final void onClick(int sourceId) {
    // localize variables for thread safety
    final CancelRewardsHowToViewModel mViewModel = this.mViewModel;
    // viewModel.navigateToRewardsTerms()
    boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (mViewModel) != (null);
    if (viewModelJavaLangObjectNull) {

        mViewModel.navigateToRewardsTerms();
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
