/*
 * Holds the error model for the redeem tab error layout as a plain field and passes the given
 * count to ViewDataBinding as its field count.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;


import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIDashboardError;

public abstract class LayoutRewardsDashboardRedeemTabErrorBinding extends ViewDataBinding {
	public UIDashboardError error;

	public LayoutRewardsDashboardRedeemTabErrorBinding(int localFieldId, View root, Object component) {
		super(component, root, localFieldId);
	}
}
