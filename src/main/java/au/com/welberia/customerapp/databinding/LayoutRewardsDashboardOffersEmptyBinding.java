/*
 * Abstract base for a binding without variables; the constructor forwards the count, root and
 * component to ViewDataBinding in that class's argument order.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LayoutRewardsDashboardOffersEmptyBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public LayoutRewardsDashboardOffersEmptyBinding(int localFieldCount, @NonNull View root, @Nullable Object containingBinding) {
        super(containingBinding, root, localFieldCount);
    }
}
