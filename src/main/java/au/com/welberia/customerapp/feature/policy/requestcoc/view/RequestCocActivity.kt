/*
 * Hosts the certificate request flow inside one navigation host, and serves as both a navigator
 * and a permission view. Navigation calls from screens go to the NavController found by the host's
 * view id. onCreate installs the graph and passes this activity's own arguments as the start
 * arguments. Every permission method is delegated to a single GrantPermissionViewHandler, which is
 * bound to this activity before the layout is set. System permission results reach that handler
 * after the superclass has seen them.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.view

import android.app.Activity
import android.os.Bundle
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.navArgs
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.common.view.permission.AppPermissionRequest
import au.com.welberia.customerapp.common.view.permission.GrantPermissionHandler
import au.com.welberia.customerapp.common.view.permission.GrantPermissionView
import au.com.welberia.customerapp.common.view.permission.GrantPermissionViewHandler
import au.com.welberia.customerapp.common.view.permission.PermissionDef
import au.com.welberia.customerapp.util.navigate
import nz.co.state.R

@Suppress("NOTHING_TO_INLINE")
@PolicySuite
class RequestCocActivity : BaseActivity(), GrantPermissionView, NavigatorById {

    /**
     * The controller is looked up on every call rather than cached, so it can only be found after
     * setContentView has inflated the layout that contains the host. Any navigation call made
     * before that point in onCreate would fail.
     */
    private inline fun findNavController() = findNavController(R.id.activity_request_coc_nav_host)

    override fun navigateTo(directions: NavDirections, navOptions: NavOptions?) {
        findNavController().navigate(directions = directions, navOptions = navOptions)
    }

    override fun navigateTo(navId: Int, navOptions: NavOptions?) {
        findNavController().navigate(
            resId = navId,
            navOptions = navOptions
        )
    }

    override fun navigateUp() {
        findNavController().navigateUp()
    }

    override fun navigateBack() {
        onBackPressed()
    }

    override fun popBackStack(destinationId: Int, inclusive: Boolean) {
        // The third argument is false, so no saved state is kept for the popped destinations and
        // their state is discarded.
        findNavController().popBackStack(destinationId, inclusive, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The handler is bound before the layout and graph are created, so it already holds the
        // activity when the start destination is built.
        initPermissionHandler(activity = this)

        setContentView(R.layout.activity_request_coc)
        // The start destination receives policyId through this bundle. navArgs parses the intent
        // extras on first access, so launching without a policyId extra throws from fromBundle
        // here.
        findNavController().setGraph(
            R.navigation.nav_request_coc,
            navArgs.toBundle()
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The superclass sees the result first, then it is forwarded to the delegated handler.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        handlePermissionResult(
            requestCode,
            permissions,
            grantResults
        )
    }

    /**
     * Parsed lazily from the intent extras the first time it is read, which is in onCreate.
     */
    val navArgs by navArgs<RequestCocActivityArgs>()

    /**
     * All permission handling is forwarded to this handler.
     */
    private val permissionViewHandler: GrantPermissionViewHandler = GrantPermissionViewHandler()

    override fun showExplanationMessage(
        message: String,
        grantPermissionHandler: GrantPermissionHandler?
    ) {
        permissionViewHandler.showExplanationMessage(message, grantPermissionHandler)
    }

    override fun showBlockedMessage(message: String) {
        permissionViewHandler.showBlockedMessage(message)
    }

    /**
     * Returns the handler's answer unchanged; the varargs are spread back into a vararg call.
     */
    override fun isPermissionsGranted(@PermissionDef vararg permissions: String) =
        permissionViewHandler.isPermissionsGranted(*permissions)

    override fun releasePermissionHandler() {
        permissionViewHandler.releasePermissionHandler()
    }

    override fun getPermission(permissionRequest: AppPermissionRequest) {
        permissionViewHandler.getPermission(permissionRequest)
    }

    override fun handlePermissionResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        permissionViewHandler.handlePermissionResult(requestCode, permissions, grantResults)
    }

    override fun initPermissionHandler(activity: Activity) {
        permissionViewHandler.initPermissionHandler(activity)
    }
}
