package app.rewards.databinding;

import android.view.View;

import au.com.welberia.customerapp.feature.rewards.view.cancel.PauseRewardsConfirmViewModel;

/**
 * Base for the pause-rewards confirm binding. It holds the view model that subclasses bind
 * against.
 */
public abstract class PauseRewardsConfirmBindingBase extends W1.k_2 {

    public PauseRewardsConfirmViewModel mViewModel;

    public PauseRewardsConfirmBindingBase(int i, View view, Object obj) {
        super(i, view, obj);
    }
}
