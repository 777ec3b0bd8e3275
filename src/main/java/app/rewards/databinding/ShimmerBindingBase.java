package app.rewards.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;


/**
 * Shared base for shimmer placeholder bindings.
 */
public abstract class ShimmerBindingBase extends ViewDataBinding {

    public ShimmerBindingBase(int localFieldCount, @NonNull View root, Object component) {
        super(component, root, localFieldCount);
    }
}
