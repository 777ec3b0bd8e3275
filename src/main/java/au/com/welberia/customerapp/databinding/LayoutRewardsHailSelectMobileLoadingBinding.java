/*
 * Abstract binding with no view fields or variables; its constructor forwards the component, root
 * and local field count to ViewDataBinding in that order.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;


public abstract class LayoutRewardsHailSelectMobileLoadingBinding extends ViewDataBinding {

    public LayoutRewardsHailSelectMobileLoadingBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
