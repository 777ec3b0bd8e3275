/*
 * Hosts the claim-details navigation graph and acts as both the permission view and the navigator
 * for the screens in it. Each permission call goes to one GrantPermissionViewHandler, which
 * onCreate binds to this activity, and system permission results are routed back into that
 * handler. Navigation calls find the NavController in the activity_claim_details_nav_host
 * container, so they depend on the layout that onCreate sets.
 */
package au.com.welberia.customerapp.feature.claims.details.view

import android.app.Activity
import android.os.Bundle
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.navArgs
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.common.automation.annotations.testsuites.claims.ClaimsDetailsSuite
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.common.view.permission.AppPermissionRequest
import au.com.welberia.customerapp.common.view.permission.GrantPermissionHandler
import au.com.welberia.customerapp.common.view.permission.GrantPermissionView
import au.com.welberia.customerapp.common.view.permission.GrantPermissionViewHandler
import au.com.welberia.customerapp.common.view.permission.PermissionDef
import au.com.welberia.customerapp.util.navigate
import nz.co.state.R

@ClaimsDetailsSuite
class ClaimDetailsActivity : BaseActivity(), GrantPermissionView, NavigatorById {
    /**
     * Read lazily from the launching intent's extras on first access; onCreate uses it, so a
     * missing claimId or title key throws at that point.
     */
    val navArgs by navArgs<ClaimDetailsActivityArgs>()
    /**
     * Every GrantPermissionView method below hands its work to this one instance.
     */
    private val grantPermissionViewHandler = GrantPermissionViewHandler()

    @SuppressWarnings("SpreadOperator")
    override fun isPermissionsGranted(@PermissionDef vararg permissions: String): Boolean {
        return grantPermissionViewHandler.isPermissionsGranted(*permissions)
    }

    override fun getPermission(permissionRequest: AppPermissionRequest) {
        grantPermissionViewHandler.getPermission(permissionRequest)
    }

    override fun initPermissionHandler(activity: Activity) {
        grantPermissionViewHandler.initPermissionHandler(activity)
    }

    override fun releasePermissionHandler() {
        grantPermissionViewHandler.releasePermissionHandler()
    }

    override fun handlePermissionResult(
        requestCode: Int,
        @PermissionDef permissions: Array<out String>,
        grantResults: IntArray
    ) {
        grantPermissionViewHandler.handlePermissionResult(requestCode, permissions, grantResults)
    }

    override fun showExplanationMessage(
        message: String,
        grantPermissionHandler: GrantPermissionHandler?
    ) {
        grantPermissionViewHandler.showExplanationMessage(message, grantPermissionHandler)
    }

    override fun showBlockedMessage(message: String) {
        grantPermissionViewHandler.showBlockedMessage(message)
    }

    /**
     * Goes through the activity's back handling rather than the NavController, unlike navigateUp.
     */
    override fun navigateBack() {
        onBackPressed()
    }

    override fun navigateUp() {
        findNavController().navigateUp()
    }

    override fun navigateTo(directions: NavDirections, navOptions: NavOptions?) {
        findNavController().navigate(directions, navOptions)
    }

    /**
     * Navigates by destination or action id, with no arguments.
     */
    override fun navigateTo(navId: Int, navOptions: NavOptions?) {
        findNavController().navigate(navId, null, navOptions)
    }

    /**
     * The third argument is saveState, and it is false here, so the popped destinations keep no
     * saved state to restore later.
     */
    override fun popBackStack(destinationId: Int, inclusive: Boolean) {
        findNavController().popBackStack(destinationId, inclusive, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binds the permission handler to this activity before the layout and the graph are
        // created.
        initPermissionHandler(this)

        setContentView(R.layout.activity_claim_details)
        // Setting the graph here lets the activity's own args, claimId and title, become the start
        // destination's arguments.
        findNavController().setGraph(R.navigation.nav_claim_details_graph, navArgs.toBundle())
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        @PermissionDef permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passed on after the framework's own handling so the handler can act on the grant
        // results.
        handlePermissionResult(requestCode, permissions, grantResults)
    }

    /**
     * The controller is looked up on every call and not cached, so it works only once the layout
     * containing the nav host exists.
     */
    private fun findNavController() = Navigation.findNavController(this, R.id.activity_claim_details_nav_host)
}
