package app.rewards.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;


/**
 * Thin base that only forwards the observed-field count, the root and the component to
 * ViewDataBinding.
 */
public abstract class SimpleBinding2 extends ViewDataBinding {


    public SimpleBinding2(int flag, View rootView, Object component) {
        super(component, rootView, flag);
    }
}
