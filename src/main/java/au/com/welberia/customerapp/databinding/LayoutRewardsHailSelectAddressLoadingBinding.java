/*
 * Passes the field count, root view and binding component on to ViewDataBinding, reordering them
 * into the order it expects.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

/**
 * Common base that adds nothing to ViewDataBinding.
 */
public abstract class LayoutRewardsHailSelectAddressLoadingBinding extends ViewDataBinding {

    public LayoutRewardsHailSelectAddressLoadingBinding(int i, View view, Object obj) {
        super(obj, view, i);
    }
}
