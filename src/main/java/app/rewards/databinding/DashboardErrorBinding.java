package app.rewards.databinding;

import android.view.View;

import app.databinding.base.DataBindingBase;

import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIDashboardError;

/**
 * Base for the dashboard error layout. The error field starts null until it is assigned.
 */
public abstract class DashboardErrorBinding extends DataBindingBase {
	public UIDashboardError error;

	public DashboardErrorBinding(int localFieldId, View root, Object component) {
		super(localFieldId, root, component);
	}
}
