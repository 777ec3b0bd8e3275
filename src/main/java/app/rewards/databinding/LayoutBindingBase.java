package app.rewards.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;


/**
 * Empty base that passes its arguments straight to the binding base.
 */
public abstract class LayoutBindingBase extends ViewDataBinding {

    public LayoutBindingBase(int fieldCount, View view, Object bindingComponent) {
        super(bindingComponent, view, fieldCount);
    }
}
