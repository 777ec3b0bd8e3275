/*
 * Declares the abstract base for the pause-rewards screen. It holds the included content binding,
 * the error view and the loading spinner, plus the UI model and view model that
 * FragmentPauseRewardsBindingImpl reads in executeBindings to set their visibility and content.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;


import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;
import au.com.welberia.customerapp.feature.rewards.view.cancel.PauseRewardsViewModel;
import au.com.welberia.customerapp.feature.rewards.view.cancel.model.PauseRewardsUI;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;

/**
 * Pause-rewards screen base with content, error and loading views and four observed fields.
 */
public abstract class FragmentPauseRewardsBinding extends ViewDataBinding {

    @NonNull
    public final LayoutPauseRewardsContentBinding contentLayout;
    @NonNull
    public final RewardErrorView errorView;
    @NonNull
    public final LoadingSpinnerView loadingSpinner;

    /**
     * Set by subclasses' setters; no dirty marking happens here.
     */
    public PauseRewardsUI pauseRewardsUI;
    public PauseRewardsViewModel pauseViewModel;

    public FragmentPauseRewardsBinding(Object object, @NonNull View view, @NonNull LayoutPauseRewardsContentBinding contentLayout, @NonNull RewardErrorView errorView, @NonNull LoadingSpinnerView loadingSpinner) {
        // 4 is the number of local field ids: the subclass uses id 0 for the included layout and
        // ids 1 to 3 for the view model's live values.
        super(object, view, 4);
        this.contentLayout = contentLayout;
        this.errorView = errorView;
        this.loadingSpinner = loadingSpinner;
    }
}
