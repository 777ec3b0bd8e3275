/*
 * Hosts the policy renewal navigation graph and carries out NavigatorById requests on the
 * NavController of the activity's nav host view. On first creation it inflates the graph, makes
 * the renewal details screen its start destination and hands the activity's own arguments to that
 * screen. When the activity is recreated, the saved state restores the graph instead. Back presses
 * close the activity once a single screen is left, and otherwise navigate up.
 */
package au.com.welberia.customerapp.feature.policy.renewal.review.view

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.navArgs
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.util.navigate
import nz.co.state.R

class RenewalDetailsActivity : BaseActivity(), NavigatorById {

    val navArgs: RenewalDetailsActivityArgs by navArgs()

    override fun navigateTo(directions: NavDirections, navOptions: NavOptions?) {
        findNavController().navigate(directions, navOptions)
    }

    override fun navigateTo(navId: Int, navOptions: NavOptions?) {
        findNavController().navigate(navId, null, navOptions)
    }

    /**
     * The controller is looked up on every call, so this only works after setContentView has run;
     * onCreate relies on that order.
     */
    private fun findNavController(): NavController =
        Navigation.findNavController(this, R.id.activity_policy_renewal_nav_host)

    /**
     * The start destination is set before setGraph because setGraph opens that destination at
     * once, using navArgs as its arguments.
     */
    private fun startDestination(destination: Int) {
        findNavController()
            .navInflater
            .inflate(R.navigation.nav_policy_renewal_graph)
            .apply {
                setStartDestination(destination)
            }.also { graph ->
                findNavController().setGraph(graph, navArgs.toBundle())
            }
    }

    override fun navigateBack() {
        onBackPressed()
    }

    override fun navigateUp() {
        findNavController().navigateUp()
    }

    /**
     * Graph entries are not counted, so a stack of the graph plus the details screen counts as 1
     * and finishes the activity rather than navigating up.
     */
    override fun onBackPressed() {
        val backStack = findNavController().currentBackStack.value
        val fragmentInBackStack =
            backStack.count {
                it.destination !is NavGraph
            }

        if (backStack.isNotEmpty() && fragmentInBackStack == 1) {
            finish()
        } else {
            navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(
            layoutInflater.inflate(R.layout.activity_policy_renewal, null, false)
                ?: throw NullPointerException("rootView")
        )
        // This is skipped on recreation so that a fresh graph does not replace the restored back
        // stack.
        if (savedInstanceState == null) {
            startDestination(R.id.fragment_renewal_details_dest)
        }
    }

    override fun popBackStack(destinationId: Int, inclusive: Boolean) {
        findNavController().popBackStack(destinationId, inclusive, saveState = false)
    }

}
