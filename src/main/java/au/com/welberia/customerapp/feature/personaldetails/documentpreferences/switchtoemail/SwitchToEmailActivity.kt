/*
 * Hosts the switch-to-email navigation graph inside this activity and starts it with the arguments
 * the activity was launched with. Each navigation call is forwarded to the controller found under
 * the nav host view id. `onCreate` must inflate the layout before any controller lookup can
 * succeed.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail

import android.os.Bundle
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.navArgs
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.common.automation.annotations.testsuites.personaldetails.DocumentPreferencesSuite
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.util.navigate
import nz.co.state.R

/**
 * Switch to Email Activity
 * Hosts the switch-to-email navigation graph, started with [SwitchToEmailActivityArgs].
 */
@DocumentPreferencesSuite
class SwitchToEmailActivity : BaseActivity(), NavigatorById {

    /**
     * Resolved lazily from the launching intent's extras, so it is first read inside `onCreate`. A
     * missing required key then throws at that point.
     */
    val navArgs by navArgs<SwitchToEmailActivityArgs>()

    override fun navigateTo(directions: NavDirections, navOptions: NavOptions?) {
        findNavController().navigate(directions, navOptions)
    }

    override fun navigateTo(navId: Int, navOptions: NavOptions?) {
        findNavController().navigate(navId, null, navOptions)
    }

    override fun navigateBack() {
        // Back is left to the activity's own back handling instead of the nav controller.
        onBackPressed()
    }

    override fun navigateUp() {
        findNavController().navigateUp()
    }

    override fun popBackStack(destinationId: Int, inclusive: Boolean) {
        // Passing `false` for `saveState` discards the state of the popped destinations.
        findNavController().popBackStack(destinationId, inclusive, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to run before the lookup below, because the controller is found through the nav
        // host view in this layout.
        setContentView(R.layout.activity_switch_to_email)

        // The start destination receives the same three argument keys the activity was launched
        // with.
        findNavController()
            .setGraph(R.navigation.nav_switch_to_email_graph, navArgs.toBundle())
    }

    private fun findNavController() = findNavController(R.id.activity_switch_to_email_nav_host)
}
