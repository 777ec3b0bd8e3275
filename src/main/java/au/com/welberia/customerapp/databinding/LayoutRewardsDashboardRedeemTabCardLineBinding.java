package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;


/**
 * Passes its arguments straight to ViewDataBinding and adds nothing.
 */
public abstract class LayoutRewardsDashboardRedeemTabCardLineBinding extends ViewDataBinding {

    public LayoutRewardsDashboardRedeemTabCardLineBinding(int i, View obj, Object localFieldCount) {
        super(localFieldCount, obj, i);
    }
}
