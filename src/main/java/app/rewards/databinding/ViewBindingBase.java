package app.rewards.databinding;

import android.view.View;

import binding.DataBindingBase;

/**
 * Passes its arguments straight to DataBindingBase and adds nothing.
 */
public abstract class ViewBindingBase extends DataBindingBase {

    public ViewBindingBase(int i, View obj, Object localFieldCount) {
        super(i, obj, localFieldCount);
    }
}
