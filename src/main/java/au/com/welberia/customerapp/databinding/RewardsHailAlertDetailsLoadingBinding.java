package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;


/**
 * Common base for the rewards bindings; it only forwards the field count, root and component to
 * ViewDataBinding.
 */
public abstract class RewardsHailAlertDetailsLoadingBinding extends ViewDataBinding {

    public RewardsHailAlertDetailsLoadingBinding(int localFieldCount, @NonNull View root,
            Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
