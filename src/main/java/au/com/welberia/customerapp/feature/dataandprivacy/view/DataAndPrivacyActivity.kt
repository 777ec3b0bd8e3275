/*
 * Hosts the data-and-privacy navigation graph and carries out NavigatorById requests against it.
 * onCreate inflates the layout and sets the graph on the nav host view. Every navigator method
 * then looks up the controller again from that view and forwards the call, so setGraph must have
 * run before any of them is used.
 */
package au.com.welberia.customerapp.feature.dataandprivacy.view

import android.os.Bundle
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.common.automation.annotations.testsuites.DataAndPrivacySuite
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.util.navigate
import androidx.navigation.Navigation
import nz.co.state.R

@DataAndPrivacySuite
class DataAndPrivacyActivity : BaseActivity(), NavigatorById {

    override fun navigateTo(directions: NavDirections, navOptions: NavOptions?) {
        findNavController().navigate(directions, navOptions)
    }

    override fun navigateTo(navId: Int, navOptions: NavOptions?) {
        findNavController().navigate(navId, null, navOptions)
    }

    override fun popBackStack(destinationId: Int, inclusive: Boolean) {
        // saveState is false, so destinations popped here keep no saved state for a later restore.
        findNavController().popBackStack(destinationId, inclusive, false)
    }

    override fun navigateBack() = onBackPressed()

    override fun navigateUp() {
        findNavController().navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_data_and_privacy)
        Navigation.findNavController(this, R.id.activity_data_and_privacy_nav_host)
            .setGraph(R.navigation.nav_data_and_privacy)
    }

    private fun findNavController() =
        Navigation.findNavController(this, R.id.activity_data_and_privacy_nav_host)
}
