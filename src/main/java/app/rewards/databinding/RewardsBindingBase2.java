package app.rewards.databinding;

import android.view.View;

/**
 * Empty base that only forwards the observed-field count, root and component to the shared binding
 * base.
 */
public abstract class RewardsBindingBase2 extends W1.k_2 {

    public RewardsBindingBase2(int i, View view, Object obj) {
        super(i, view, obj);
    }

}
