package app.rewards.databinding;

import android.view.View;

/**
 * Common base for the shimmer bindings. It adds nothing to W1.k_2.
 */
public abstract class ShimmerBindingBase2 extends W1.k_2 {

    public ShimmerBindingBase2(int i, View view, Object obj) {
        super(i, view, obj);
    }
}
