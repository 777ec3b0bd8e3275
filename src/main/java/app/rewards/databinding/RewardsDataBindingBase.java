package app.rewards.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import databinding.DataBindingBase;

/**
 * Common base for the rewards bindings; it only forwards the field count, root and component to
 * DataBindingBase.
 */
public abstract class RewardsDataBindingBase extends DataBindingBase {

    public RewardsDataBindingBase(int localFieldCount, @NonNull View root,
            Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
