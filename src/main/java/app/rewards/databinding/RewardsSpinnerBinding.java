package app.rewards.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;


import ui.binding.CardLayoutBinding;

/**
 * View binding for a layout with a header, content, a spinner and an error view.
 */
public final class RewardsSpinnerBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * headerBinding and contentBinding are nested bindings for included layouts, not views.
     */
    public final CardLayoutBinding headerBinding;

    public final RewardErrorView errorView;

    public final LoadingSpinnerView spinner;

    public final RewardsContentBinding contentBinding;

    /**
     * Each argument is stored unchanged; no checks are made here.
     */
    public RewardsSpinnerBinding(ConstraintLayout rootView,
            CardLayoutBinding headerBinding, RewardErrorView errorView,
            LoadingSpinnerView spinner,
            RewardsContentBinding contentBinding) {
        this.rootView = rootView;
        this.headerBinding = headerBinding;
        this.errorView = errorView;
        this.spinner = spinner;
        this.contentBinding = contentBinding;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
