/*
 * Forwards NavController destination changes to either AppointmentActivity or BaseFlowActivity,
 * depending on id. The controller, destination and arguments are passed through unchanged.
 */
package au.com.welberia.customerapp.feature.branch.appointment.common.view;

import android.os.Bundle;

import au.com.welberia.customerapp.application.BaseActivity;
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowActivity;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import androidx.navigation.NavController;

// The id picks which activity receives the navigation destination change.
public final class AppointmentActivityNavListener implements NavController.OnDestinationChangedListener {

    public final int id;

    /**
     * Held as a BaseActivity so one class can serve both activity types. The concrete type must
     * match the id, because the listener casts it to AppointmentActivity for 0 and to
     * BaseFlowActivity otherwise.
     */
    public final BaseActivity activity;

    public AppointmentActivityNavListener(BaseActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        int id = this.id;
        if (id == 0) {
            AppointmentActivity.onNavigationChanged2((AppointmentActivity) this.activity, navController, navDestination, bundle);
        } else {
            BaseFlowActivity.onNavDestinationChanged((BaseFlowActivity) this.activity, navController, navDestination, bundle);
        }
    }
}
