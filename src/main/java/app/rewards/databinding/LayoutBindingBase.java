package app.rewards.databinding;

import android.view.View;

import binding.DataBindingBase;

/**
 * Empty base that passes its arguments straight to the binding base.
 */
public abstract class LayoutBindingBase extends DataBindingBase {

    public LayoutBindingBase(int fieldCount, View view, Object bindingComponent) {
        super(fieldCount, view, bindingComponent);
    }
}
