/*
 * Hosts the payments navigation graph and sends each NavigatorById call to the NavController of
 * the activity_payments_nav_host container. onCreate must run first: it sets the layout and then
 * installs nav_payments, passing the activity's own arguments to the start destination. Every
 * navigate, up and pop call looks the controller up again each time rather than caching it.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.payment.view

import android.os.Bundle
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.navArgs
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.util.navigate
import nz.co.state.R

@PolicySuite
class PaymentsActivity : BaseActivity(), NavigatorById {

    /**
     * The navArgs delegate reads the intent extras lazily through PaymentsActivityArgs.fromBundle,
     * so a missing paymentListType becomes UPCOMING.
     */
    val navArgs by navArgs<PaymentsActivityArgs>()

    override fun shouldVerifyUserSessionValid() = true

    override fun navigateTo(directions: NavDirections, navOptions: NavOptions?) {
        findNavController().navigate(directions, navOptions)
    }

    override fun navigateTo(navId: Int, navOptions: NavOptions?) {
        // No destination arguments are passed when navigating by id.
        findNavController()
            .navigate(navId, null, navOptions)
    }

    override fun navigateBack() {
        // navigateBack behaves exactly like the system back press.
        onBackPressed()
    }

    override fun navigateUp() {
        findNavController().navigateUp()
    }

    override fun popBackStack(destinationId: Int, inclusive: Boolean) {
        findNavController().popBackStack(destinationId, inclusive)
    }

    private fun findNavController() = findNavController(R.id.activity_payments_nav_host)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_payments)

        // The graph can only be set after setContentView, because the nav host view must already
        // exist. navArgs.toBundle() hands paymentListType on to the graph's start destination.
        findNavController(R.id.activity_payments_nav_host).setGraph(R.navigation.nav_payments, navArgs.toBundle())
    }
}
