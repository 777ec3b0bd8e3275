package au.com.welberia.customerapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.rewards.databinding.LayoutBaseBinding;

/**
 * Empty base for the binding of a card placeholder; nothing is bound.
 */
public abstract class LayoutRewardsDashboardChallengesLoadingBinding extends LayoutBaseBinding {

    public LayoutRewardsDashboardChallengesLoadingBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
