/*
 * Binds the pause-rewards confirm layout. The constructor maps five views, keeps the confirm
 * button and a click callback, and calls invalidateAll, which sets bit 2 and requests a rebind.
 * executeBindings takes and clears the dirty bits under the lock and, when bit 2 was set, attaches
 * the callback to the button. A click reaches onClick, which calls exit on whatever view model is
 * set at that moment. No field is observed and setVariable accepts no variable, so onFieldChange
 * and setVariable always return false.
 */
package au.com.welberia.customerapp.databinding;

import app.rewards.generated.callback.ClickHandler;
import app.rewards.generated.callback.ClickListener;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.Title2TextView;
import au.com.welberia.customerapp.feature.rewards.view.cancel.PauseRewardsConfirmViewModel;


import nz.co.state.R;

public final class FragmentPauseRewardsConfirmBindingImpl extends FragmentPauseRewardsConfirmBinding
  implements ClickHandler {

  public final HeroPrimaryButton confirmButton;
  public final ClickListener callback;
  public long mDirtyFlags;
  /**
   * Maps layout ids to slots in the array mapBindings returns; slot 0 is the root and slot 1, the
   * confirm button, is not listed here.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pauseImageView, 2);
    sViewsWithIds.put(R.id.titleText, 3);
    sViewsWithIds.put(R.id.bodyText, 4);
  }

  public FragmentPauseRewardsConfirmBindingImpl(View view) {
    super(0, view, null);
    // -1 marks every bit dirty until invalidateAll, a few lines below, narrows it to 2.
    this.mDirtyFlags = -1L;
    // Five slots: the root at 0, the button at 1 and the three id-mapped views at 2 to 4.
    Object[] objArr = mapBindings(null, view, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds);
    BodyTextView bodyTextView = (BodyTextView) objArr[4];
    AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[2];
    Title2TextView title2TextView = (Title2TextView) objArr[3];
    ((ConstraintLayout) objArr[0]).setTag(null);
    this.confirmButton = (HeroPrimaryButton) objArr[1];
    this.confirmButton.setTag(null);
    setRootTag(view);
    // The callback is given this binding as its ClickHandler, so clicks can be routed to onClick
    // below.
    this.callback = new ClickListener(1, 0, this);
    invalidateAll();
  }

  @Override
  public final void setViewModel(PauseRewardsConfirmViewModel viewModel) {
    // onClick reads this field at click time, so a view model set after binding still receives
    // exit.
    this.mViewModel = viewModel;
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object obj, int id) {
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.mDirtyFlags;
      // Reading and clearing under one lock means a concurrent invalidateAll is either handled in
      // this pass or left for the next one.
      this.mDirtyFlags = 0;
    }
    if ((2 & flags) != 0) {
      this.confirmButton.setOnClickListener(this.callback);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final void onClick(int i) {
    PauseRewardsConfirmViewModel pauseRewardsConfirmViewModel = this.mViewModel;
    if (pauseRewardsConfirmViewModel != null) {
      // With no view model set, a click does nothing.
      pauseRewardsConfirmViewModel.exit();
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
