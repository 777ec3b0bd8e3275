/*
 * Hosts the onboarding navigation graph and carries out NavigatorById by passing each request to
 * the NavController of the activity's nav host fragment. onCreate sets the bound layout as
 * content, inflates the onboarding graph, sets the new-user destination as its start and installs
 * the graph. Only then does it notify the view model and set up the floating button, so navigation
 * requested through this activity after that point finds a graph in place.
 */
package au.com.welberia.customerapp.feature.onboarding.common.view

import au.com.welberia.customerapp.databinding.ActivityOnboardingBinding

import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.common.automation.annotations.testsuites.OnboardingSuite
import au.com.welberia.customerapp.common.framework.appsettings.feature.featuretoggle.view.setupFeatureToggleButton
import au.com.welberia.customerapp.common.view.NavigatorById

import nz.co.state.R

import org.koin.androidx.viewmodel.ext.android.viewModel

@OnboardingSuite
class OnBoardingActivity : BaseActivity(), NavigatorById {

    /**
     * Koin resolves this lazily on first access, which is in onCreate, and keeps the same instance
     * when the activity is recreated.
     */
    private val viewModel: OnBoardingActivityViewModel by viewModel()
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityOnboardingBinding

    override fun navigateTo(directions: NavDirections, navOptions: NavOptions?) {
        findNavController().navigate(directions, navOptions)
    }

    override fun navigateTo(navId: Int, navOptions: NavOptions?) {
        findNavController().navigate(navId, null, navOptions)
    }

    /**
     * Looked up on every call rather than cached, so it only works once onCreate has set the
     * content view containing the nav host.
     */
    private fun findNavController(): NavController =
        Navigation.findNavController(this, R.id.activity_onboarding_nav_host)

    override fun navigateBack() {
        // Goes through the activity's back handling, so with nothing left to pop it can close the
        // activity, unlike navigateUp below.
        onBackPressed()
    }

    override fun navigateUp() {
        findNavController().navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated without a parent and then bound, so the binding's root becomes the whole
        // content view.
        val view = layoutInflater.inflate(R.layout.activity_onboarding, null, false)
        ActivityOnboardingBinding
            .bind(view)
            .also { binding = it }
            .root
            .let(::setContentView)

        // Inflate the onboarding graph and start it at the new-user destination
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.activity_onboarding_nav_host)
                as NavHostFragment
        // Setting the start destination in code overrides whatever start the graph resource itself
        // declares.
        val graph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_onboarding_graph)
        val startDest = R.id.onboarding_dest_new_user
        graph.setStartDestination(startDest)
        val navController = navHostFragment.navController
        navController.setGraph(graph, null)

        // Runs on every onCreate, including after recreation, while the view model instance may be
        // the retained one.
        viewModel.onViewCreated()
        setupFeatureToggleButton(binding.fab)
    }

    override fun popBackStack(destinationId: Int, inclusive: Boolean) {
        // Passing false for saveState means the popped destinations' state is discarded rather
        // than kept for later restore.
        findNavController().popBackStack(destinationId, inclusive, false)
    }

}
