/*
 * Hosts the outage screens in a navigation host and carries out the navigator calls by forwarding
 * them to that host's NavController. onCreate inflates the layout and requires the feature toggle
 * button to be present. It then sets the outage navigation graph and wires up the button. The
 * navigation methods look up the controller on each call, so they depend on onCreate having set
 * the content view and graph. The activity also returns false from shouldCheckApplicationStatus.
 */
package au.com.welberia.customerapp.common.error.outage.view

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.common.framework.appsettings.feature.featuretoggle.view.setupFeatureToggleButton
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.util.navigate
import com.google.android.material.floatingactionbutton.FloatingActionButton
import androidx.navigation.Navigation
import androidx.viewbinding.ViewBindings
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.NavController
import nz.co.state.R

class OutageActivity : BaseActivity(), NavigatorById {

    override fun navigateTo(directions: NavDirections, navOptions: NavOptions?) {
        findNavController().navigate(directions, navOptions)
    }

    override fun navigateTo(navId: Int, navOptions: NavOptions?) {
        findNavController().navigate(navId, null, navOptions)
    }

    /**
     * Resolved on every call from the nav host view, so it only works once setContentView has run
     * in onCreate.
     */
    private fun findNavController(): NavController = Navigation.findNavController(this, R.id.activity_error_outage_nav_host)

    override fun popBackStack(destinationId: Int, inclusive: Boolean) {
        // The false third argument means the state of popped destinations is not saved.
        findNavController().popBackStack(destinationId, inclusive, false)
    }

    override fun navigateBack() {
        // Goes through the activity's back handling, unlike navigateUp, which pops the nav back
        // stack directly.
        onBackPressed()
    }

    override fun navigateUp() {
        findNavController().popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view: View = layoutInflater.inflate(R.layout.activity_error_outage, null, false)
        // Fails fast and names the missing resource if the layout lacks the button, instead of
        // passing null on.
        val featureToggleButton = ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.featureToggleButton)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.featureToggleButton)
            )
        // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
        // otherwise.
        setContentView(view as ConstraintLayout)

        val navController =
            Navigation.findNavController(this, R.id.activity_error_outage_nav_host)
        // The graph is set in code after setContentView, and every navigateTo call depends on this
        // controller having it.
        navController.setGraph(R.navigation.nav_error_outage_graph)

        setupFeatureToggleButton(featureToggleButton)
    }

    override fun shouldCheckApplicationStatus() = false

}
