package app.rewards.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Empty base for the binding of a shimmer placeholder in a scroll view; nothing is bound.
 */
public abstract class ShimmerScrollBaseBinding extends ViewDataBinding {

    public ShimmerScrollBaseBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
