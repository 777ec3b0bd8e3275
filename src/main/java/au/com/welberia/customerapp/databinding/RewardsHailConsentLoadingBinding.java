/*
 * Abstract base that only passes its constructor arguments on to ViewDataBinding.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;


/**
 * Shared base for shimmer placeholder bindings.
 */
public abstract class RewardsHailConsentLoadingBinding extends ViewDataBinding {

    /**
     * Arguments arrive as field count, root and component, but ViewDataBinding takes component,
     * root and count.
     */
    public RewardsHailConsentLoadingBinding(int localFieldCount, @NonNull View root, Object component) {
        super(component, root, localFieldCount);
    }
}
