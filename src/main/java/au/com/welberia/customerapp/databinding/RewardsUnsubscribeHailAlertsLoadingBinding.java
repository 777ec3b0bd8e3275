package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;


/**
 * Thin base that only forwards the observed-field count, the root and the component to
 * ViewDataBinding.
 */
public abstract class RewardsUnsubscribeHailAlertsLoadingBinding extends ViewDataBinding {


    public RewardsUnsubscribeHailAlertsLoadingBinding(int flag, View rootView, Object component) {
        super(component, rootView, flag);
    }
}
