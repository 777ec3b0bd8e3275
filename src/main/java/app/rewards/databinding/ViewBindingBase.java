package app.rewards.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;


/**
 * Passes its arguments straight to ViewDataBinding and adds nothing.
 */
public abstract class ViewBindingBase extends ViewDataBinding {

    public ViewBindingBase(int i, View obj, Object localFieldCount) {
        super(localFieldCount, obj, i);
    }
}
