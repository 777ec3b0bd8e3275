/*
 * Holds the redeem tab content's store list RecyclerView for callers and passes a field count of 0
 * to ViewDataBinding, so nothing is observed.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public abstract class LayoutRewardsDashboardRedeemTabContentBinding extends ViewDataBinding {
	public final RecyclerView recyclerView;

	public LayoutRewardsDashboardRedeemTabContentBinding(Object localFieldId, View root, RecyclerView recyclerView) {
		super(localFieldId, root, 0);
		this.recyclerView = recyclerView;
	}
}
