package app.rewards.databinding;

import android.view.View;

public abstract class ShimmerBindingBase3 extends W1.k_2 {

    public ShimmerBindingBase3(int _localFieldCount, View _root, Object _bindingComponent
        ) {
        super(_localFieldCount, _root, _bindingComponent
            );
    }
}
