/*
 * Abstract base for a binding with no variables; the constructor puts its arguments into
 * ViewDataBinding's order.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;


public abstract class LayoutRewardsDashboardAssistLoadingBinding extends ViewDataBinding {

    public LayoutRewardsDashboardAssistLoadingBinding(int fieldCount, View view, Object bindingComponent) {
        super(bindingComponent, view, fieldCount);
    }
}
