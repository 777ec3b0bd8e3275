package app.rewards.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class ShimmerBindingBase3 extends ViewDataBinding {

    public ShimmerBindingBase3(int _localFieldCount, View _root, Object _bindingComponent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
