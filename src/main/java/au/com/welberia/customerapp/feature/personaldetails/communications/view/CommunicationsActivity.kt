/*
 * Hosts the communications screens in one navigation host whose graph is picked by the parent view
 * model, and routes NavigatorById requests onto that host's NavController. The layout must be set
 * before the view model is observed, since the observer looks up the nav host view.
 */
package au.com.welberia.customerapp.feature.personaldetails.communications.view

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.common.automation.annotations.testsuites.personaldetails.CommunicationsSuite
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.feature.personaldetails.communications.viewmodel.CommunicationsParentViewModel
import au.com.welberia.customerapp.util.navigate
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

@CommunicationsSuite
class CommunicationsActivity : BaseActivity(), NavigatorById {

    private val viewModel: CommunicationsParentViewModel by viewModel()

    /**
     * Looks the controller up on each call rather than caching it, so it works only once the
     * layout containing the nav host is set.
     */
    private fun findNavController(): NavController {
        return Navigation.findNavController(
            this,
            R.id.activity_communications_nav_host
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before observeViewModel, because an emitted graph id is applied to the nav
        // host inside this layout.
        setContentView(R.layout.activity_communications)
        observeViewModel()
    }

    private fun observeViewModel() {
        // Each emitted graph id replaces the nav host's graph, passing the launch extras as start arguments
        viewModel.navGraphId.observe(this) { navGraphId ->
            Navigation.findNavController(this, R.id.activity_communications_nav_host)
                .setGraph(navGraphId, intent.extras)
        }
    }

    override fun navigateUp() {
        findNavController().navigateUp()
    }

    override fun popBackStack(destinationId: Int, inclusive: Boolean) {
        // The third argument false means the popped destinations' state is not saved.
        findNavController().popBackStack(destinationId, inclusive, false)
    }

    override fun navigateTo(directions: NavDirections, navOptions: NavOptions?) {
        findNavController().navigate(directions, navOptions)
    }

    override fun navigateTo(@IdRes navId: Int, navOptions: NavOptions?) {
       // Navigates by destination or action id with no arguments bundle.
       findNavController().navigate(navId, null, navOptions)
    }

    override fun navigateBack() {
        // Uses the activity's back handling rather than the NavController, unlike navigateUp.
        onBackPressed()
    }
}
