package app.rewards.databinding;

import android.view.View;

import binding.DataBindingBase;

/**
 * Base for shimmer placeholder bindings; it declares no views or variables of its own.
 */
public abstract class ShimmerBinding2 extends DataBindingBase {

    public ShimmerBinding2(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
