/*
 * Abstract base for a binding without variables; the constructor forwards its arguments in
 * ViewDataBinding's order, with the third one as the binding component.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LayoutRewardsDashboardHailLoadingBinding extends ViewDataBinding {

    public LayoutRewardsDashboardHailLoadingBinding(int localFieldCount, @NonNull View root, @Nullable Object containingBinding) {
        super(containingBinding, root, localFieldCount);
    }
}
