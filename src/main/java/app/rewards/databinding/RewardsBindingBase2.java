/*
 * Abstract data-binding base whose constructor reorders its arguments before passing them to
 * ViewDataBinding.
 */
package app.rewards.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class RewardsBindingBase2 extends ViewDataBinding {

    public RewardsBindingBase2(int i, View view, Object obj) {
        super(obj, view, i);
    }

}
