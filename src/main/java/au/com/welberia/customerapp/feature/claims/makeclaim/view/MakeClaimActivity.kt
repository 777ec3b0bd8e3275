/*
 * Hosts the make-claim navigation graph and serves as both the permission view and the navigator
 * for its fragments. onCreate starts the permission handler, inflates the layout holding the nav
 * host, and sets nav_make_claim as the graph, with the activity's arguments as start arguments.
 * Every permission method forwards to one GrantPermissionViewHandler. Every navigation method
 * looks up the nav controller from the nav host, so those calls work only after setContentView has
 * run.
 */
package au.com.welberia.customerapp.feature.claims.makeclaim.view

import android.app.Activity
import androidx.navigation.Navigation
import android.os.Bundle
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.common.automation.annotations.testsuites.claims.MakeClaimSuite
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.common.view.permission.AppPermissionRequest
import au.com.welberia.customerapp.common.view.permission.GrantPermissionHandler
import au.com.welberia.customerapp.common.view.permission.GrantPermissionView
import au.com.welberia.customerapp.common.view.permission.GrantPermissionViewHandler
import au.com.welberia.customerapp.common.view.permission.PermissionDef
import au.com.welberia.customerapp.util.navigate
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavController
import nz.co.state.R

/**
 * Activity used for making claims
 */
@MakeClaimSuite
class MakeClaimActivity : BaseActivity(), GrantPermissionView, NavigatorById {

    private val grantPermissionViewHandler = GrantPermissionViewHandler()
    /**
     * Built on first access from the intent extras through MakeClaimActivityArgs.fromBundle. A
     * missing intent or missing extras throw IllegalStateException. Extras without the origin or
     * policyId key throw IllegalArgumentException.
     */
    private val navArgs: MakeClaimActivityArgs by NavArgsLazy(MakeClaimActivityArgs::class) {
        val activityIntent = intent
        val extras = if (activityIntent != null) {
            activityIntent.extras
                ?: throw IllegalStateException("Activity $this has null extras in $activityIntent")
        } else {
            null
        }
        extras ?: throw IllegalStateException("Activity $this has a null Intent")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout and graph exist, so the handler is set up before any destination
        // is shown.
        initPermissionHandler(this)
        setContentView(R.layout.activity_make_claim)
        // Must follow setContentView because the nav host lives in that layout. navArgs is first
        // read here, so bad extras fail during creation.
        Navigation.findNavController(this, R.id.activity_make_claim_nav_host).setGraph(R.navigation.nav_make_claim, navArgs.toBundle())
    }

    override fun getPermission(permissionRequest: AppPermissionRequest) {
        grantPermissionViewHandler.getPermission(permissionRequest)
    }

    override fun handlePermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        grantPermissionViewHandler.handlePermissionResult(requestCode, permissions, grantResults)
    }

    override fun initPermissionHandler(activity: Activity) {
        grantPermissionViewHandler.initPermissionHandler(activity)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The system result reaches the shared handler after the base class has seen it.
        handlePermissionResult(requestCode, permissions, grantResults)
    }

    override fun shouldVerifyUserSessionValid(): Boolean = true

    override fun showBlockedMessage(message: String) {
        grantPermissionViewHandler.showBlockedMessage(message)
    }

    override fun showExplanationMessage(message: String, grantPermissionHandler: GrantPermissionHandler?) {
        grantPermissionViewHandler.showExplanationMessage(message, grantPermissionHandler)
    }

    override fun isPermissionsGranted(@PermissionDef vararg permissions: String) =
        grantPermissionViewHandler.isPermissionsGranted(*permissions)

    override fun releasePermissionHandler() {
        grantPermissionViewHandler.releasePermissionHandler()
    }

    override fun navigateTo(directions: NavDirections, navOptions: NavOptions?) {
        findNavController().navigate(directions, navOptions)
    }

    override fun navigateTo(navId: Int, navOptions: NavOptions?) {
        // Navigates by destination or action id and passes no arguments.
        findNavController().navigate(navId, null, navOptions)
    }

    override fun navigateBack() {
        // Uses the activity's back handling rather than calling the nav controller directly.
        onBackPressed()
    }

    override fun navigateUp() {
        findNavController().navigateUp()
    }

    override fun popBackStack(destinationId: Int, inclusive: Boolean) {
        // saveState is false, so the state of the popped destinations is not kept for a later
        // restore.
        findNavController().popBackStack(destinationId, inclusive, false)
    }

    private fun findNavController(): NavController = Navigation.findNavController(this, R.id.activity_make_claim_nav_host)
}
