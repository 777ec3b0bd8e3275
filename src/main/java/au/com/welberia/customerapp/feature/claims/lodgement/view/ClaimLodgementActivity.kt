/*
 * Hosts the claim lodgement navigation graph and starts it with the arguments this activity was
 * launched with. Navigation requests are resolved against the NavController of the single nav host
 * view in the layout. Permission requests and results are forwarded to one
 * GrantPermissionViewHandler. onCreate must set the content view before any NavController lookup
 * and binds that handler to the activity. onRequestPermissionsResult routes the system's answers
 * back into the same handler.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view

import android.app.Activity
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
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

class ClaimLodgementActivity : BaseActivity(),
    GrantPermissionView,
    NavigatorById {

    /**
     * One handler instance backs every permission method below, so any state it keeps between a
     * request and its result stays in this one object.
     */
    private val permissionViewHandler = GrantPermissionViewHandler()
    private val navArgsDelegate = navArgs<ClaimLodgementActivityArgs>()
    /**
     * Parsed lazily from the intent extras on first read via
     * ClaimLodgementActivityArgs.fromBundle. A launch without currentStepInput fails here with
     * IllegalArgumentException.
     */
    val navArgs: ClaimLodgementActivityArgs get() = navArgsDelegate.value

    override fun navigateTo(directions: NavDirections, navOptions: NavOptions?) {
        findNavController().navigate(directions, navOptions)
    }

    /**
     * This overload passes null for both arguments and options, so the destination or action's own
     * defaults apply.
     */
    fun navigateTo(navId: Int) {
        getNavController().navigate(navId, null, null)
    }

    override fun navigateTo(navId: Int, navOptions: NavOptions?) {
        findNavController().navigate(navId, null, navOptions)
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

    override fun isPermissionsGranted(@PermissionDef vararg permissions: String): Boolean {
        return permissionViewHandler.isPermissionsGranted(*permissions)
    }

    /**
     * Goes through onBackPressed, so it behaves like the system back key rather than following the
     * graph's parent hierarchy as navigateUp does.
     */
    override fun navigateBack() {
        onBackPressed()
    }

    override fun navigateUp() {
        findNavController().navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_native_claim_lodge)
        // Binds the permission handler to this activity before the graph's start destination is
        // created.
        initPermissionHandler(this)
        // The launch arguments are repacked with toBundle and given to the start destination. The
        // first screen therefore reads currentStepInput under the same key the activity received
        // it with.
        this.findNavController(R.id.activity_native_claim_lodge_nav_host)
            .setGraph(R.navigation.nav_claim_lodgement_graph, navArgs.toBundle())
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // super lets the framework dispatch the result as usual. The handler then receives the
        // same request code and grant results.
        handlePermissionResult(requestCode, permissions, grantResults)
    }

    override fun popBackStack(destinationId: Int, inclusive: Boolean) {
        findNavController().popBackStack(destinationId, inclusive)
    }

    override fun releasePermissionHandler() {
        permissionViewHandler.releasePermissionHandler()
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

    /**
     * Looked up afresh on each call from the nav host view id, which only works once
     * setContentView has run in onCreate.
     */
    private fun findNavController() : NavController
      = this.findNavController(R.id.activity_native_claim_lodge_nav_host)

    private fun getNavController() : NavController
      = this.findNavController(R.id.activity_native_claim_lodge_nav_host)
}
