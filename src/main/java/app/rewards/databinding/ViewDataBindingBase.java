package app.rewards.databinding;

import android.view.View;

/**
 * Common base that adds nothing to W1.k_2.
 */
public abstract class ViewDataBindingBase extends W1.k_2 {

    public ViewDataBindingBase(int i, View view, Object obj) {
        super(i, view, obj);
    }
}
