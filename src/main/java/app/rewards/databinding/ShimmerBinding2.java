package app.rewards.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;


/**
 * Base for shimmer placeholder bindings; it declares no views or variables of its own.
 */
public abstract class ShimmerBinding2 extends ViewDataBinding {

    public ShimmerBinding2(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
