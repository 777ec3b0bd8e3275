/*
 * Abstract binding base with no members of its own; its int argument reaches ViewDataBinding as
 * the local field count.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;


/**
 * Forwards all three arguments unchanged to ViewDataBinding.
 */
public abstract class LayoutRewardsDashboardRedeemTabSkeletonBinding extends ViewDataBinding {
    public LayoutRewardsDashboardRedeemTabSkeletonBinding(int fieldId, View view, Object obj) {
        super(obj, view, fieldId);
    }
}
