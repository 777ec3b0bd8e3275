package app.rewards.databinding;

import android.view.View;

import bindingcore.DataBindingBase;

/**
 * Thin base that only forwards the observed-field count, the root and the component to
 * DataBindingBase.
 */
public abstract class SimpleBinding2 extends DataBindingBase {


    public SimpleBinding2(int flag, View rootView, Object component) {
        super(flag, rootView, component);
    }
}
