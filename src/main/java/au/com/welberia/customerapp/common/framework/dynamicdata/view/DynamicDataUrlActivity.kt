/*
 * Hosts dynamic data screens opened from a URL in an activity with its own navigation graph. It
 * acts as their NavigatorById by passing each navigation call to the NavController in its nav host
 * view. onCreate sets the layout before looking up that controller, because the nav host exists
 * only after inflation, then starts the graph with the activity's arguments. Permission handling
 * is delegated to GrantPermissionViewHandler, which is initialised with this activity and gets
 * each permission result after the superclass does.
 */
package au.com.welberia.customerapp.common.framework.dynamicdata.view

import androidx.navigation.Navigation

import android.os.Bundle

import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.common.view.permission.GrantPermissionView
import au.com.welberia.customerapp.common.view.permission.GrantPermissionViewHandler
import au.com.welberia.customerapp.util.navigate

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.navArgs

import nz.co.state.R

class DynamicDataUrlActivity : BaseActivity(),
    GrantPermissionView by GrantPermissionViewHandler(),
    NavigatorById {

    /**
     * Read lazily from the launching intent's extras, first in onCreate when the graph is set.
     */
    private val navArgs: DynamicDataUrlActivityArgs by navArgs()

    override fun navigateTo(directions: NavDirections, navOptions: NavOptions?) {
        findNavController().navigate(directions, navOptions)
    }

    override fun navigateTo(navId: Int, navOptions: NavOptions?) {
        findNavController().navigate(navId, null, navOptions)
    }

    override fun navigateBack() = onBackPressed()

    override fun navigateUp() {
        findNavController().navigateUp()
    }

    override fun popBackStack(destinationId: Int, inclusive: Boolean) {
        // The final false means the popped destinations' state is not saved for later restoring.
        findNavController().popBackStack(destinationId, inclusive, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPermissionHandler(this)
        setContentView(R.layout.activity_dynamic_data_url)
        val navController: NavController = findNavController()
        navController.setGraph(R.navigation.nav_dynamic_screen_url_graph, navArgs.toBundle())
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handlePermissionResult(requestCode, permissions, grantResults)
    }

    private fun findNavController(): NavController {
        return Navigation.findNavController(this, R.id.activity_dynamic_data_url_nav_host)
    }
}
