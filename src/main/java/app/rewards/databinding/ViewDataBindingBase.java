package app.rewards.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

/**
 * Common base that adds nothing to ViewDataBinding.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {

    public ViewDataBindingBase(int i, View view, Object obj) {
        super(obj, view, i);
    }
}
