package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

/**
 * Common base for the shimmer bindings. It adds nothing to ViewDataBinding.
 */
public abstract class RewardsManageHailAlertsLoadingBinding extends ViewDataBinding {

    public RewardsManageHailAlertsLoadingBinding(int i, View view, Object obj) {
        super(obj, view, i);
    }
}
