/*
 * Binds the challenge details fragment. It maps the views of the inflated layout, forwards
 * challengeDetails and a flag derived from the view model to the included content binding, and
 * shows the view model's error LiveData in the error view. Dirty bits from invalidateAll or from
 * observed changes decide which of these steps executeBindings repeats, and the content binding's
 * own pass always runs last. A retry from the error view's button reaches onRetry, which forwards
 * it to the view model.
 */
package au.com.welberia.customerapp.databinding;

import app.rewards.generated.callback.RetryListener;
import app.rewards.generated.callback.HailAlertsClickListener;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException;
import au.com.welberia.customerapp.feature.rewards.view.challenges.challengedetails.ChallengeDetailsViewModel;
import au.com.welberia.customerapp.feature.rewards.view.challenges.model.UIChallengeDetails;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;


import nz.co.state.R;

public final class ChallengeDetailsFragmentBindingImpl extends ChallengeDetailsFragmentBinding
  implements RetryListener {

  public long mDirtyFlags;
  /**
   * Built in the constructor with this binding as its RetryListener. It is attached to the error
   * view's primary button on a full rebind.
   */
  public final HailAlertsClickListener callback;
  public static final ViewDataBinding.IncludedLayouts includedLayouts;


  public static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 is the root, 1 the error view, 2 the included challenge_details_content
    // binding, and 3 to 5 the views with the ids listed below.
    includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    String[] strArr = {"challenge_details_content"};
    includedLayouts.setIncludes(0, strArr, new int[]{2}, new int[]{R.layout.challenge_details_content});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_bar, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.back_button, 5);
  }

  public ChallengeDetailsFragmentBindingImpl(View view) {
    this(view, mapBindings(null, view, 6, includedLayouts, sViewsWithIds));
  }

  private ChallengeDetailsFragmentBindingImpl(View view, Object[] objArr) {
    super(null, view, (ImageView) objArr[5], (ChallengeDetailsContentBinding) objArr[2], (RewardErrorView) objArr[1],
      (LoadingSpinnerView) objArr[3], (NavigationBar) objArr[4]);
    // Every bit stays set until invalidateAll, the last constructor step, replaces the value with
    // 16.
    this.mDirtyFlags = -1L;
    // Link the included content binding back to this one
    ViewDataBinding content = this.challengeDetailsContent;
    if (content != null) {
      setContainedBinding(content);
    }
    this.errorView.setTag(null);
    ((ConstraintLayout) objArr[0]).setTag(null);
    setRootTag(view);
    this.callback = new HailAlertsClickListener(1, 0, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object obj, int id) {
    // Local field 0 is the included content binding and field 1 the error LiveData. On either,
    // only field id 0 marks this binding dirty (bit 1 or bit 2) and returns true.
    boolean z = true;
    switch (fieldId) {
      case 0:
        ChallengeDetailsContentBinding contentBinding = (ChallengeDetailsContentBinding) obj;
        if (id == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 1;
          }
        } else {
          z = false;
        }
        return z;
      case 1:
        MutableLiveData errorData = (MutableLiveData) obj;
        if (id == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 2;
          }
        } else {
          z = false;
        }
        return z;
      default:
        return false;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included content binding also counts, because executeBindings ends by
    // running that binding.
    if (this.challengeDetailsContent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    ApiException apiException = null;
    UIChallengeDetails uIChallengeDetails;
    ChallengeDetailsViewModel challengeDetailsViewModel;
    boolean z = false;
    long flags;
    synchronized (this) {
      flags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    uIChallengeDetails = this.challengeDetails;
    challengeDetailsViewModel = this.viewModel;
    // Flag bits: 1 content binding, 2 error data, 4 challenge details, 8 view model, 16 full rebind
    long j2 = flags & 20;
    // j2 covers bits 4 and 16, and j3 covers bits 2, 8 and 16. After invalidateAll, flags is 16,
    // so 16 & 20, 16 & 26 and 16 & 24 are all non-zero and every step below runs.
    long j3 = flags & 26;
    if (j3 != 0) {
      if ((flags & 24) != 0) {
        if (challengeDetailsViewModel != null) {
          z = challengeDetailsViewModel.isGiftCardsAndPointsEnabled();
        }
        // Flips the result, so the value sent to the content is true when
        // isGiftCardsAndPointsEnabled returns false. It is also true when viewModel is null,
        // because z is still false before the flip.
        z ^= true;
      }
      LiveData error = challengeDetailsViewModel != null ? challengeDetailsViewModel.getError() : null;
      // Moves the observer of local field 1 to the current error LiveData. Later changes to it
      // come back through onFieldChange as bit 2.
      updateLiveDataRegistration(1, error);
      if (error != null) {
        apiException = (ApiException) error.getValue();
      }
    }
    if (j2 != 0) {
      ChallengeDetailsContentBindingImpl content = (ChallengeDetailsContentBindingImpl) this.challengeDetailsContent;
      content.challengeDetails = uIChallengeDetails;
      synchronized (content) {
        // Marks the content binding's own bit so its next pass rebinds the details. The block
        // below does the same with bit 4 for the flag.
        content.dirtyFlags |= 8L;
      }
      content.notifyPropertyChanged(28);
      requestRebind();
    }
    if ((24 & flags) != 0) {
      ChallengeDetailsContentBindingImpl content = (ChallengeDetailsContentBindingImpl) this.challengeDetailsContent;
      content.showErrorFlag = Boolean.valueOf(z);
      synchronized (content) {
        content.dirtyFlags |= 4L;
      }
      content.notifyPropertyChanged(9);
      requestRebind();
    }
    if (j3 != 0) {
      this.errorView.setError(apiException);
    }
    if ((flags & 16) != 0) {
      this.errorView.setPrimaryButtonListener(this.callback);
    }
    // Runs last, so the content binding binds the values pushed above in this same pass.
    executeBindingsOn(this.challengeDetailsContent);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 16;
    }
    // Also resets the included binding, because its bits are kept separately.
    this.challengeDetailsContent.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // Passes the owner down so the included binding's LiveData observers follow the same
    // lifecycle.
    this.challengeDetailsContent.setLifecycleOwner(owner);
  }

  @Override
  public final void onRetry() {
    ChallengeDetailsViewModel challengeDetailsViewModel = this.viewModel;
    // A retry does nothing while no view model is set.
    if (challengeDetailsViewModel != null) {
      challengeDetailsViewModel.onRetry();
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
