/*
 * Hosts the gift card navigation graph and picks its start screen at runtime from the view model.
 * onCreate sets the layout, initialises the view model, then observes startDestination. Each
 * non-null (destination, arguments) pair inflates a fresh graph, sets its start and installs it
 * with those arguments, so a repeated emission restarts navigation there.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcards

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.giftcards.GiftCardsRedeemedSuite
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

@GiftCardsRedeemedSuite
class GiftCardsActivity : BaseActivity() {

    /**
     * Lazy, because nav_host_fragment only exists after setContentView in onCreate; an earlier
     * read would fail the cast.
     */
    private val navController: NavController by lazy {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHostFragment.navController
    }
    private val viewModel: GiftCardsParentViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gift_cards)
        viewModel.onInitialise()
        setupData()
    }

    private fun setupData() {
        // Null emissions are skipped, so the graph stays unset until the view model supplies a
        // destination.
        viewModel.startDestination.observe(this) { it?.let { (startDestination, arguments) ->
            startWithDestination(R.navigation.nav_gift_cards, startDestination, arguments)
        } }
    }

    private fun startWithDestination(navigationGraph: Int, startDestination: Int, args: Bundle? = null) {
        navController.navInflater.inflate(navigationGraph).also {
            // The start has to be set before setGraph, because setGraph navigates to the graph's
            // start destination using args.
            it.setStartDestination(startDestination)
            navController.setGraph(it, args)
        }
    }

}
