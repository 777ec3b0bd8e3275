package app.rewards.databinding;

import android.view.View;

import binding.DataBindingBase;

/**
 * Plain base binding with no views of its own; it passes the field count and component straight to
 * DataBindingBase.
 */
public abstract class LayoutBindingBase2 extends DataBindingBase {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    public LayoutBindingBase2(int paramInt, View paramView, Object paramObject) { super(paramInt, paramView, paramObject); }
}
