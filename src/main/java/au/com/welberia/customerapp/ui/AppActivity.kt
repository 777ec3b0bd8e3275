/*
 * Wires up the signed-in navigation. onCreate observes AppViewModel's graph id and bottom menu
 * items through AppActivityFunction. When a graph id arrives, the graph is set and the intent's
 * destinations are opened; onNewIntent repeats that step for a reused activity. Every
 * NavigatorById request goes to the nav host's controller.
 */
package au.com.welberia.customerapp.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.common.view.NavigatorById
import com.google.android.material.bottomnavigation.BottomNavigationView
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The signed-in home: hosts AppViewModel's graph above the bottom bar of BottomMenuItem entries.
 * An intent's "destination" (AppActivityArgs) or "destinations" (startWithDestinations) is opened
 * once the graph is set.
 */
class AppActivity : BaseActivity(), NavigatorById {

    private val viewModel: AppViewModel by viewModel()

    /**
     * Looked up on each access. The cast throws if that container holds any other kind of
     * fragment.
     */
    private val navHost: NavHostFragment
        get() = supportFragmentManager.findFragmentById(R.id.activity_app_nav_host) as NavHostFragment

    val navController: NavController
        get() = navHost.navController

    override fun shouldVerifyUserSessionValid(): Boolean = true

    // the tabs' navigators (CurrentActivityNavigator) navigate through the current activity
    override fun navigateTo(directions: NavDirections, navOptions: NavOptions?) = navController.navigate(directions, navOptions)

    override fun navigateTo(navId: Int, navOptions: NavOptions?) = navController.navigate(navId, null, navOptions)

    override fun popBackStack(destinationId: Int, inclusive: Boolean) {
        navController.popBackStack(destinationId, inclusive)
    }

    override fun navigateUp() {
        navController.navigateUp()
    }

    override fun navigateBack() = onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app)
        viewModel.navGraph.observe(this, Observer(AppActivityFunction(this, 0)::invoke))
        viewModel.bottomMenuItems.observe(this, Observer(AppActivityFunction(this, 1)::invoke))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes openIntentDestinations read the new extras instead of
        // those of the launch intent.
        setIntent(intent)
        openIntentDestinations()
    }

    private fun openIntentDestinations() {
        // With no extras there is nothing to open.
        val extras = intent.extras ?: return
        val destination = AppActivityArgs.fromBundle(extras).destination
        // A value of -1 is treated as no single destination.
        if (destination != -1) {
            // the intent's other extras are the destination's arguments (a splash link's action carries them)
            navController.navigate(destination, extras)
        }
        @Suppress("DEPRECATION")
        val destinations = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra(EXTRA_DESTINATIONS, AppActivityDestination::class.java)
        } else {
            intent.getParcelableArrayListExtra(EXTRA_DESTINATIONS)
        }
        // Destinations are navigated in list order, so each later one stacks above the earlier
        // ones.
        destinations?.forEach { navController.navigate(it.destination, it.bundle) }
        // Removing both extras stops a later call, such as the one after a new graph id, from
        // opening the same screens again.
        intent.removeExtra("destination")
        intent.removeExtra(EXTRA_DESTINATIONS)
    }

    companion object {
        private const val EXTRA_DESTINATIONS = "destinations"

        /** Opens the app with these destinations stacked in order above the start tab. */
        @JvmStatic
        fun startWithDestinations(context: Context, destinations: ArrayList<AppActivityDestination>) {
            context.startActivity(
                Intent(context, AppActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putParcelableArrayListExtra(EXTRA_DESTINATIONS, destinations)
            )
        }

        @JvmStatic
        fun onNavGraphIdChanged(activity: AppActivity, navGraphId: Int?): Any {
            // A null graph id is ignored. The destinations are opened only after a graph is set,
            // since navigating needs one.
            if (navGraphId != null) {
                activity.navController.setGraph(navGraphId)
                activity.openIntentDestinations()
            }
            return Unit
        }

        @JvmStatic
        fun onBottomMenuItemsLoaded(activity: AppActivity, items: List<BottomMenuItem>): Any {
            val bottomBar = activity.findViewById<BottomNavigationView>(R.id.activity_app_bottom_navigation)!!
            // Clearing first means a new list replaces the bar instead of adding to it.
            bottomBar.menu.clear()
            items.forEachIndexed { order, item ->
                bottomBar.menu.add(Menu.NONE, item.destId, order, item.title).setIcon(item.icon)
            }
            bottomBar.setOnItemSelectedListener { menuItem ->
                activity.navController.navigate(menuItem.itemId)
                // Returning true marks the tapped item as selected.
                true
            }
            return Unit
        }
    }
}
