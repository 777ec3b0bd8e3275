/*
 * Abstract base for the priority assist screen that stores the continue button and a view model
 * reference, and tells ViewDataBinding it will observe one local field.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.priority_assist.PriorityAssistDetailsViewModel;

/**
 * Reserves one observed-field slot. This file does not show which observable fills it.
 */
public abstract class RewardsPriorityAssistDetailsFragmentBinding extends ViewDataBinding {

    public final HeroPrimaryButton continueButton;

    /**
     * Plain field with no setter here, so writing it does not schedule a rebind.
     */
    public PriorityAssistDetailsViewModel viewModel;

    public RewardsPriorityAssistDetailsFragmentBinding(Object obj, View view, HeroPrimaryButton heroPrimaryButton) {
        super(obj, view, 1);
        this.continueButton = heroPrimaryButton;
    }
}
