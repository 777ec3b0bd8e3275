/*
 * Loads the notification list navigation graph into this activity's nav host. It serves each
 * NavigatorById request by passing it to that host's NavController.
 */
package au.com.welberia.customerapp.feature.notifications.view

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.util.navigate
import nz.co.state.R

class NotificationListActivity : BaseActivity(), NavigatorById {

    override fun navigateTo(directions: NavDirections, navOptions: NavOptions?) {
        findNavController().navigate(directions, navOptions)
    }

    override fun navigateTo(navId: Int, navOptions: NavOptions?) {
        findNavController().navigate(navId, null, navOptions)
    }

    /**
     * Every navigation method finds the controller by the nav host view id, so none of them can
     * work before onCreate has set the content view.
     */
    private fun findNavController(): NavController {
        return findNavController(R.id.activity_notifications_list_nav_host)
    }

    override fun navigateBack() {
        onBackPressed()
    }

    override fun navigateUp() {
        findNavController().navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_list)

        // The lookup needs the inflated layout, so setContentView must run first.
        findNavController(R.id.activity_notifications_list_nav_host)
            .setGraph(R.navigation.nav_notification_list)
    }

    override fun popBackStack(destinationId: Int, inclusive: Boolean) {
        // Passes saveState false, so the state of popped destinations is not kept for a later
        // restore.
        findNavController().popBackStack(destinationId, inclusive, false)
    }
}
