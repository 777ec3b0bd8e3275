/*
 * Hosts the personal details navigation graph and acts as the NavigatorById for its screens,
 * passing each navigation request to the NavController of its nav host. onCreate sets the layout
 * and the graph. The navigation methods look up the controller on every call, so they depend on
 * that layout already being set.
 */
package au.com.welberia.customerapp.feature.personaldetails.view

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.common.automation.annotations.testsuites.personaldetails.PersonalDetailsSuite
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.util.navigate
import nz.co.state.R

@PersonalDetailsSuite
class PersonalDetailActivity : BaseActivity(), NavigatorById {

    override fun navigateTo(directions: NavDirections, navOptions: NavOptions?) {
        findNavController().navigate(directions, navOptions)
    }

    override fun navigateTo(navId: Int, navOptions: NavOptions?) {
        findNavController().navigate(navId, null, navOptions)
    }

    override fun popBackStack(destinationId: Int, inclusive: Boolean) {
        // The final false means the saved state of popped destinations is not kept.
        findNavController().popBackStack(destinationId, inclusive, false)
    }

    override fun navigateBack() {
        // This runs the activity's own back handling, whereas navigateUp goes only through the
        // NavController.
        onBackPressed()
    }

    override fun navigateUp() {
        findNavController().navigateUp()
    }

    private fun findNavController(): NavController =
        Navigation.findNavController(this, R.id.activity_personal_detail_nav_host)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_details)
        Navigation.findNavController(this, R.id.activity_personal_detail_nav_host)
            .setGraph(R.navigation.nav_personal_details_graph)
    }

    override fun shouldVerifyUserSessionValid() = true
}
