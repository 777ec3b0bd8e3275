package app.rewards.databinding;

import android.view.View;

public abstract class RewardsBindingBase extends W1.k_2 {

    public RewardsBindingBase(int _localFieldCount, View _root, Object _bindingComponent
        ) {
        super(_localFieldCount, _root, _bindingComponent
            );
    }
}
