/*
 * Hosts the policy-details navigation graph and sends every navigation request from its screens to
 * the one NavController behind the nav host view. onCreate must set the content view before
 * installing the graph, because the controller is looked up by that view's id, and the graph
 * receives the activity's launch arguments. Back, up and pop calls look up the controller again on
 * each call. Permission handling is delegated to GrantPermissionViewHandler, which is initialised
 * in onCreate and fed results from onRequestPermissionsResult.
 */
package au.com.welberia.customerapp.feature.policy.details.common.view

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.navArgs
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.common.view.permission.GrantPermissionView
import au.com.welberia.customerapp.common.view.permission.GrantPermissionViewHandler
import au.com.welberia.customerapp.util.navigate
import nz.co.state.R

@PolicySuite
class PolicyDetailsActivity :
    BaseActivity(),
    GrantPermissionView by GrantPermissionViewHandler(),
    NavigatorById {
    val navArgs: PolicyDetailsActivityArgs by navArgs()

    override fun navigateTo(directions: NavDirections, navOptions: NavOptions?) {
        findNavController().navigate(directions, navOptions)
    }

    override fun navigateTo(navId: Int, navOptions: NavOptions?) {
        findNavController().navigate(navId, null, navOptions)
    }

    private fun findNavController(): NavController =
        Navigation.findNavController(this, R.id.activity_policy_details_nav_host)

    /**
     * Routes through onBackPressed, so a programmatic back also finishes the activity on the last
     * screen.
     */
    override fun navigateBack() {
        onBackPressed()
    }

    override fun navigateUp() {
        val nav = findNavController()
        nav.navigateUp()
    }

    // Finishes when only one non-graph destination is left on the back stack.
    override fun onBackPressed() {
        // Example: a back stack of graph, A, B counts 2 and navigates up; graph, A counts 1 and
        // finishes; a count of 0 also navigates up.
        when (findNavController().currentBackStack.value.count { it.destination !is NavGraph }) {
            1 -> finish()
            else -> navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPermissionHandler(this)
        setContentView(R.layout.activity_policy_details)
        Navigation.findNavController(this, R.id.activity_policy_details_nav_host).run {
            // The launch arguments become the start destination's arguments.
            setGraph(R.navigation.nav_policy_details, navArgs.toBundle())
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handlePermissionResult(requestCode, permissions, grantResults)
    }
    override fun popBackStack(destinationId: Int, inclusive: Boolean) {
        // Passing false as saveState discards the popped destinations' state.
        findNavController().popBackStack(destinationId, inclusive, false)
    }

    override fun shouldVerifyUserSessionValid(): Boolean = true
}
