/*
 * Hosts the login preferences flow in its own navigation host and implements NavigatorById itself.
 * A navigator that forwards to the current activity can therefore drive this flow while it is in
 * front. Every navigation call finds the NavController of activity_login_preferences_nav_host and
 * passes the request to it. In onCreate the graph is inflated by hand so the fromSettings value
 * from the activity's own arguments can be added to it before it is set.
 */
package au.com.welberia.customerapp.feature.loginpreferences.uplift.view

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import androidx.navigation.navArgument
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.util.navigate
import nz.co.state.R

class LoginPreferencesActivity : BaseActivity(), NavigatorById {

    /**
     * Read lazily from the intent extras on first use, through the fromBundle function of the args
     * class.
     */
    val args: LoginPreferencesActivityArgs by navArgs()

    override fun navigateTo(directions: NavDirections, navOptions: NavOptions?) {
        findNavController().navigate(directions, navOptions)
    }

    /**
     * Navigates by a raw destination or action id, with no arguments bundle.
     */
    override fun navigateTo(navId: Int, navOptions: NavOptions?) {
        findNavController().navigate(navId, null, navOptions)
    }

    private fun findNavController(): NavController =
        Navigation.findNavController(this, R.id.activity_login_preferences_nav_host)

    override fun navigateBack() {
        // Uses the activity's own back handling, unlike navigateUp, which asks the NavController.
        onBackPressed()
    }

    override fun navigateUp() {
        findNavController().navigateUp()
    }

    override fun popBackStack(destinationId: Int, inclusive: Boolean) {
        findNavController().popBackStack(destinationId, inclusive)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_preferences)

        // The cast throws if the layout holds no NavHostFragment under this id.
        val navHost = supportFragmentManager
            .findFragmentById(R.id.activity_login_preferences_nav_host) as NavHostFragment

        val inflater = navHost.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_login_preference_uplift_graph)

        // Hand the activity's fromSettings flag to the graph as a default argument
        val argument = navArgument("fromSettings") {
            type = NavType.BoolType
            defaultValue = args.fromSettings
            nullable = false
        }
        graph.addArgument("fromSettings", argument.argument)
        // Null start arguments mean the start destination receives only the graph's defaults,
        // including fromSettings.
        navHost.navController.setGraph(graph, null)
    }
}
