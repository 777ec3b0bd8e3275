/*
 * Binds a hail alert's title, description and help call-to-action from HailAlertDetailsUiData onto
 * an alert box and info label. It also binds the loading, error and retry state from the view
 * model's uiState LiveData onto an error view and an included loading layout. Setters and change
 * callbacks set dirty bits, and executeBindings tests them against masks: 0x19 rereads the
 * LiveData state, 0x14 rereads the ui data and 0x10 attaches listeners. The included loading
 * binding runs last. Two callbacks built with this binding as their handler go on the error view
 * and info label, and onRetry and onClick forward to the view model when one is set.
 */
package au.com.welberia.customerapp.databinding;

import app.rewards.generated.callback.ClickHandler;
import app.rewards.generated.callback.ClickListener;
import app.rewards.generated.callback.RetryListener;
import app.rewards.generated.callback.HailAlertsClickListener;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import au.com.welberia.android.components.alertbox.AlertBox;
import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.android.components.content.SectionHeaderView;
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException;
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;
import au.com.welberia.customerapp.feature.rewards.base.BindingAdapterKt;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;
import au.com.welberia.customerapp.feature.rewards.view.hail.details.HailAlertDetailsUiData;
import au.com.welberia.customerapp.feature.rewards.view.hail.details.HailAlertDetailsViewModel;


import nz.co.state.R;

/**
 * Binding for the hail alert details layout.
 */
public final class FragmentHailAlertDetailsBindingImpl extends FragmentHailAlertDetailsBinding implements RetryListener, ClickHandler {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Eleven slots; the root at index 0 holds the included loading layout in slot 4, and the ids
    // below fill slots 5 to 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // Slot 4 of the root (index 0) is the included loading layout, cast later to
    // RewardsHailAlertDetailsLoadingBinding.
    sIncludes.setIncludes(0,
        new String[] {"rewards_hail_alert_details_loading"},
        new int[] {4},
        new int[] {R.layout.rewards_hail_alert_details_loading});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.nested_scroll_view, 6);
    sViewsWithIds.put(R.id.web_view, 7);
    sViewsWithIds.put(R.id.get_help_section_header, 8);
    sViewsWithIds.put(R.id.help_cta_section, 9);
    sViewsWithIds.put(R.id.help_footer, 10);
  }
  // listeners
  @NonNull
  public final HailAlertsClickListener mCallback2;
  @NonNull
  public final ClickListener mCallback3;

  /**
   * The -1 is replaced by 0x10 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;
  public FragmentHailAlertDetailsBindingImpl(@NonNull View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 11, sIncludes, sViewsWithIds));
  }

  // bindings holds the views mapped from the layout, indexed as in sIncludes and sViewsWithIds
  private FragmentHailAlertDetailsBindingImpl(@NonNull View root, Object[] bindings) {
    // Slots 1 to 3 are the alert box, first info label and error view, and slot 4 is the included
    // loading binding. Slots 7, 8 and 10 come from the id map.
    super(null, root
        , (RewardErrorView) bindings[3]
        , (SectionHeaderView) bindings[8]
        , (AlertBox) bindings[1]
        , (InfoLabelView) bindings[2]
        , (InfoLabelView) bindings[10]
        , (RewardsHailAlertDetailsLoadingBinding) bindings[4]
        , (WebView) bindings[7]
        );
    // The three views that receive bound values have their tags cleared after mapping, as does the
    // root.
    this.errorView.setTag(null);
    this.alertBox.setTag(null);
    this.firstInfoLabel.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Once contained, the loading binding's rebind requests are handed up to this binding.
    if (this.includedBinding != null) {
      setContainedBinding(this.includedBinding);
    }
    setRootTag(root);
    // listeners
    mCallback2 = new HailAlertsClickListener(2, 0, this);
    mCallback3 = new ClickListener(1, 0, this);
    invalidateAll();
  }

  @Override
  public final void setUiData(HailAlertDetailsUiData uiData) {
    this.uiData = uiData;
    synchronized(this) {
        // 0x4 falls only in the 0x14 mask, so setting ui data rereads its three strings without
        // touching the LiveData state.
        mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x10 is in both 0x19 and 0x14 and is the only bit that attaches the listeners, so a full
        // invalidation rebinds everything, the included layout included.
        mDirtyFlags = 0x10L;
    }
    this.includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included loading layout counts as pending here too.
    if (this.includedBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the uiState LiveData registered in executeBindings; field 1 is the
      // included loading binding.
      case 0 :
        return onChangeViewModel((LiveData<?>) object, fieldId);
      case 1 :
        return onChangeIncludedBinding((RewardsHailAlertDetailsLoadingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(LiveData<?> ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // 0x1 is in the 0x19 mask, so a new uiState value rereads the error flag, the loading
          // flag and the error.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludedBinding(RewardsHailAlertDetailsLoadingBinding includedBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // 0x2 is in neither mask, so a change in the loading binding only re-runs it through
          // executeBindingsOn.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets LiveData bound in the loading layout observe with the same
    // lifecycle.
    this.includedBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String uiDataAlertTitle = null;
    LiveData<?> viewModelUiState = null;
    HailAlertDetailsUiData uiData = this.uiData;
    boolean viewModelShowError = false;
    String uiDataHelpCtaTitle = null;
    boolean viewModelShowLoading = false;
    HailAlertDetailsViewModel viewModel = this.viewModel;
    ApiException viewModelErrorOrNull = null;
    String uiDataAlertDescription = null;
    RewardResult viewModelGetValue = null;

    // 0x19 is 0x1, 0x8 and 0x10. For example, a LiveData change sets 0x1, and 0x1 & 0x19 = 0x1, so
    // this block runs.
    if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
            // read viewModel.getUiState()
            viewModelUiState = viewModel.getUiState();
        }
        // Registered on every pass as field 0, so a replaced LiveData is the one observed; null is
        // passed when there is no view model.
        updateLiveDataRegistration(0, viewModelUiState);


        if (viewModelUiState != null) {
            // read viewModel.getUiState().getValue()
            viewModelGetValue = (RewardResult) viewModelUiState.getValue();
        }


        // Without a view model or a value, the defaults stay, so false goes to both visibility
        // bindings below and null to setError.
        if (viewModelGetValue != null) {
            // read viewModel.getUiState().getValue().getShowError()
            viewModelShowError = viewModelGetValue.getShowError();
            // read viewModel.getUiState().getValue().getShowLoading()
            viewModelShowLoading = viewModelGetValue.getShowLoading();
            // read viewModel.getUiState().getValue().getErrorOrNull()
            viewModelErrorOrNull = viewModelGetValue.getErrorOrNull();
        }
    }
    if ((dirtyFlags & 0x14L) != 0) {

        if (uiData != null) {
            // read uiData.getAlertTitle()
            uiDataAlertTitle = uiData.getAlertTitle();
            // read uiData.getHelpCtaTitle()
            uiDataHelpCtaTitle = uiData.getHelpCtaTitle();
            // read uiData.getAlertDescription()
            uiDataAlertDescription = uiData.getAlertDescription();
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {

        this.errorView.setError(viewModelErrorOrNull);
        BindingAdapterKt.bindVisible(this.errorView, viewModelShowError);
        BindingAdapterKt.bindVisible(this.includedBinding.getRoot(), viewModelShowLoading);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // The callbacks are final, so they are set only on a full invalidation.
        this.errorView.setPrimaryButtonListener(mCallback2);
        this.firstInfoLabel.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x14L) != 0) {

        BindingAdapterKt.bindAlertTitle(this.alertBox, uiDataAlertTitle);
        BindingAdapterKt.bindAlertDescription(this.alertBox, uiDataAlertDescription);
        BindingAdapterKt.setInfoLabelTitleText(this.firstInfoLabel, uiDataHelpCtaTitle);
    }
    executeBindingsOn(this.includedBinding);
  }
  // Listeners
  @Override
  public final void onRetry() {
    HailAlertDetailsViewModel viewModel = this.viewModel;
    // Reads the view model at call time; with none set, the retry is ignored.
    if (viewModel != null) {
      viewModel.onRetry();
    }
  }
  @Override
  public final void onClick(int sourceId) {
    // sourceId is not checked, so every click routed here calls onHelpCtaSelected.
    HailAlertDetailsViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      viewModel.onHelpCtaSelected();
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
