/*
 * Abstract binding for the pause-rewards confirm screen that holds the view model read when the
 * button is clicked. Subclasses supply setViewModel, and the constructor passes its arguments on
 * to ViewDataBinding in a different order.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import au.com.welberia.customerapp.feature.rewards.view.cancel.PauseRewardsConfirmViewModel;

public abstract class FragmentPauseRewardsConfirmBinding extends ViewDataBinding {

    public PauseRewardsConfirmViewModel mViewModel;

    public PauseRewardsConfirmViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(PauseRewardsConfirmViewModel viewModel);

    /**
     * The int becomes ViewDataBinding's local field count; the implementation passes 0, so it
     * observes no fields.
     */
    public FragmentPauseRewardsConfirmBinding(int i, View view, Object obj) {
        super(obj, view, i);
    }
}
