package app.rewards.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

/**
 * Common base for the shimmer bindings. It adds nothing to ViewDataBinding.
 */
public abstract class ShimmerBindingBase2 extends ViewDataBinding {

    public ShimmerBindingBase2(int i, View view, Object obj) {
        super(obj, view, i);
    }
}
