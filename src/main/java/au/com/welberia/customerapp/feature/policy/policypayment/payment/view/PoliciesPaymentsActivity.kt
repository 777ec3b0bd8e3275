/*
 * Hosts the policy payments navigation graph and starts it with this activity's own arguments as
 * the start destination's arguments. Each NavigatorById call is sent to the NavController of the
 * nav host view inside the layout, so navigation works only after onCreate has set the content
 * view.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.payment.view

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.navArgs
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.util.navigate
import androidx.navigation.Navigation
import nz.co.state.R

@PolicySuite
class PoliciesPaymentsActivity : BaseActivity(), NavigatorById {

    /**
     * Read lazily from the activity's intent extras, first in onCreate when the graph is set.
     */
    val navArgs: PoliciesPaymentsActivityArgs by navArgs()

    override fun navigateTo(directions: NavDirections, navOptions: NavOptions?) {
        findNavController().navigate(directions, navOptions)
    }

    override fun navigateTo(navId: Int, navOptions: NavOptions?) {
        findNavController().navigate(navId, null, navOptions)
    }

    /**
     * Looked up fresh on each call, so it fails if called before setContentView has added the nav
     * host.
     */
    private fun findNavController(): NavController =
        Navigation.findNavController(this, R.id.activity_policies_payments_nav_host)

    override fun popBackStack(destinationId: Int, inclusive: Boolean) {
        findNavController().popBackStack(destinationId, inclusive)
    }

    override fun navigateBack() {
        // Goes through the activity's back handling, whereas navigateUp asks the NavController to
        // move up within the graph.
        onBackPressed()
    }

    override fun navigateUp() {
        findNavController().navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_policies_payments)
        // setGraph must follow setContentView, and toBundle supplies the activity arguments to the
        // graph's start destination.
        Navigation.findNavController(
            this,
            R.id.activity_policies_payments_nav_host
        ).setGraph(R.navigation.nav_policies_payments, navArgs.toBundle())
    }
}
