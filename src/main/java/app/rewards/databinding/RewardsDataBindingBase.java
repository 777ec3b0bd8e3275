package app.rewards.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;


/**
 * Common base for the rewards bindings; it only forwards the field count, root and component to
 * ViewDataBinding.
 */
public abstract class RewardsDataBindingBase extends ViewDataBinding {

    public RewardsDataBindingBase(int localFieldCount, @NonNull View root,
            Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
