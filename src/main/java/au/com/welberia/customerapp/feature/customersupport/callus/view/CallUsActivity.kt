/*
 * Hosts the call-us navigation graph in a NavHostFragment and hands every permission call to one
 * GrantPermissionViewHandler. onCreate first sets up that handler, then inflates the layout and
 * installs the graph with the activity's CallUsActivityArgs as start arguments, and onDestroy
 * releases the handler. The NavigatorById methods all resolve the controller through the host's
 * view id, so they work only once the layout has been set.
 */
package au.com.welberia.customerapp.feature.customersupport.callus.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.common.view.permission.AppPermissionRequest
import au.com.welberia.customerapp.common.view.permission.GrantPermissionHandler
import au.com.welberia.customerapp.common.view.permission.GrantPermissionView
import au.com.welberia.customerapp.common.view.permission.GrantPermissionViewHandler
import au.com.welberia.customerapp.common.view.permission.PermissionDef
import au.com.welberia.customerapp.util.navigate
import nz.co.state.R

class CallUsActivity : BaseActivity(), GrantPermissionView, NavigatorById {

    companion object {

        fun startActivity(context: Context) {
            context.startActivity(
                Intent(context, CallUsActivity::class.java).apply {
                    // With SINGLE_TOP, a start while this activity is already on top of its task
                    // reuses that instance instead of stacking a new one.
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    // Always sends the default arguments, so showBackButton arrives as false from
                    // this entry point.
                    putExtras(CallUsActivityArgs().toBundle())
                }
            )
        }
    }

    private val permissionViewHandler = GrantPermissionViewHandler()

    /**
     * Read lazily from the launching intent's extras; onCreate hands the same values on to the
     * graph through toBundle.
     */
    val navArgs by navArgs<CallUsActivityArgs>()

    override fun shouldCheckApplicationStatus(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set up before setContentView, so the handler exists before the layout creates the
        // graph's fragments.
        initPermissionHandler(this)
        setContentView(R.layout.activity_call_us)

        val navHost = supportFragmentManager.findFragmentById(R.id.activity_call_us_nav_host) as NavHostFragment
        // Inflating the graph here lets setGraph pass the activity's arguments to the start
        // destination, for example a bundle holding showBackButton set to false.
        val graph = navHost.navController.navInflater.inflate(R.navigation.nav_call_us)
        findNavController().setGraph(graph,navArgs.toBundle())
    }

    override fun initPermissionHandler(activity: Activity) {
        permissionViewHandler.initPermissionHandler(activity)
    }

    override fun releasePermissionHandler() {
        permissionViewHandler.releasePermissionHandler()
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePermissionHandler()
    }

    override fun getPermission(permissionRequest: AppPermissionRequest) {
        permissionViewHandler.getPermission(permissionRequest)
    }

    override fun navigateBack() {
        onBackPressed()
    }

    override fun navigateUp() {
        findNavController().navigateUp()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Calls super first, then passes the same result arrays to handlePermissionResult, which
        // forwards them to the shared handler.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handlePermissionResult(requestCode, permissions, grantResults)
    }

    override fun handlePermissionResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        permissionViewHandler.handlePermissionResult(requestCode, permissions, grantResults)
    }

    override fun isPermissionsGranted(@PermissionDef vararg permissions: String): Boolean {
        return permissionViewHandler.isPermissionsGranted(*permissions)
    }

    override fun showBlockedMessage(message: String) {
        permissionViewHandler.showBlockedMessage(message)
    }

    override fun showExplanationMessage(
        message: String,
        grantPermissionHandler: GrantPermissionHandler?
    ) {
        permissionViewHandler.showExplanationMessage(message, grantPermissionHandler)
    }

    override fun popBackStack(destinationId: Int, inclusive: Boolean) {
        // The false third argument pops without saving the state of the removed destinations.
        findNavController().popBackStack(destinationId, inclusive, false)
    }

    override fun navigateTo(directions: NavDirections, navOptions: NavOptions?) {
        findNavController().navigate(directions, navOptions)
    }

    override fun navigateTo(navId: Int, navOptions: NavOptions?) {
        // Navigates by destination or action id with no argument bundle.
        findNavController().navigate(navId, null, navOptions)
    }

    private fun findNavController(): NavController = findNavController(
        R.id.activity_call_us_nav_host
    )
}
