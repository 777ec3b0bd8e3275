/*
 * Hosts a navigation graph for full-screen messages and passes the activity's own launch arguments
 * to that graph as its start arguments. Each NavigatorById call is forwarded to the NavController
 * that is looked up by the host view's id. onCreate must set the content view before any lookup,
 * because the controller is found by searching the activity's view hierarchy.
 */
package au.com.welberia.customerapp.common.framework.message.fullscreen.view

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.navArgs
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.util.navigate
import nz.co.state.R

class FullScreenMessageActivity: BaseActivity(), NavigatorById {

    /**
     * Read lazily from the launching intent's extras through
     * FullScreenMessageActivityArgs.fromBundle, first touched in onCreate when the graph is set.
     */
    private val navArgs: FullScreenMessageActivityArgs by navArgs()

    override fun navigateTo(directions: NavDirections, navOptions: NavOptions?) {
        findNavController().navigate(directions, navOptions)
    }

    override fun navigateTo(navId: Int, navOptions: NavOptions?) {
        // Passing null arguments means the destination gets only its own declared defaults.
        findNavController().navigate(navId, null, navOptions)
    }

    private fun findNavController(): NavController {
        return Navigation.findNavController(this, R.id.activity_full_screen_message_nav_host)
    }

    override fun navigateBack() {
        onBackPressed()
    }

    override fun navigateUp() {
        findNavController().navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (layoutInflater.inflate(R.layout.activity_full_screen_message, null, false)
            ?: throw NullPointerException("rootView")).let { view ->
            setContentView(view)
        }

        // This lookup only works after setContentView; before that the host id is not in the
        // hierarchy and Navigation throws IllegalStateException.
        val navController = Navigation.findNavController(
            this,
            R.id.activity_full_screen_message_nav_host
        )
        // The args bundle becomes the start destination's arguments, so it receives messageType,
        // title, url and shouldDisplayWithTopNavigation under the same keys.
        navController.setGraph(
            R.navigation.nav_full_screen_message_graph,
            navArgs.toBundle()
        )
    }

    override fun popBackStack(destinationId: Int, inclusive: Boolean) {
        // saveState is false, so the popped entries' state is discarded rather than kept for a
        // later restore.
        findNavController().popBackStack(destinationId, inclusive, false)
    }

    override fun shouldCheckApplicationStatus(): Boolean {
        return false
    }

}
