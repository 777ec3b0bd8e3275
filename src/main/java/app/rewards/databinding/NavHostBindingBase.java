package app.rewards.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Empty base for the binding of a navigation bar and a nav host fragment; none of them is bound.
 */
public abstract class NavHostBindingBase extends ViewDataBinding {

    public NavHostBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
