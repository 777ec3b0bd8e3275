package app.rewards.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;


/**
 * Plain base binding with no views of its own; it passes the field count and component straight to
 * ViewDataBinding.
 */
public abstract class LayoutBindingBase2 extends ViewDataBinding {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    public LayoutBindingBase2(int paramInt, View paramView, Object paramObject) { super(paramObject, paramView, paramInt); }
}
