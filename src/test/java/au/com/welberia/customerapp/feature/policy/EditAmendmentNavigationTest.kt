/*
 * Checks that EditAmendmentDestination turns backend names into destinations, and that the
 * amendments navigation graph reaches each destination's screen. The graph is inflated from XML
 * with a provider holding the graph, activity and stub fragment navigators, so no activity or
 * fragment is launched. For every enum entry, its start destination must be a node of the graph,
 * and its action must lead to that same node.
 */
package au.com.welberia.customerapp.feature.policy

import android.app.Application
import android.os.Bundle
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.customerapp.feature.policy.amendment.editamendments.view.EditAmendmentDestination
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The amendment the backend names opens its screen: the name picks the destination, and the
 * amendments graph holds each destination's screen and the action that leads to it.
 */
@RunWith(RobolectricTestRunner::class)
class EditAmendmentNavigationTest {

    /**
     * Registered under the name fragment so that the graph's fragment destinations can be inflated
     * without a fragment manager. It only creates plain NavDestination objects, and its navigate
     * returns the destination it was given.
     */
    @Navigator.Name("fragment")
    private class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
        override fun popBackStack() = true
    }

    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * NavInflater needs a navigator for each destination type the graph's XML uses, and inflate
     * throws when one is missing.
     */
    private val graph: NavGraph = NavInflater(context, NavigatorProvider().apply {
        addNavigator(NavGraphNavigator(this))
        addNavigator(ActivityNavigator(context))
        addNavigator(ScreenNavigator())
    }).inflate(R.navigation.nav_edit_amendments)

    @Test
    fun backendNameOpensItsAmendmentScreen() {
        // safeValueOf accepts the backend's spelling: suminsured maps to MotorSumInsured, while
        // FinancialProviders matches its entry's own name.
        assertEquals(EditAmendmentDestination.MotorSumInsured, EditAmendmentDestination.safeValueOf("suminsured"))
        assertEquals(EditAmendmentDestination.FinancialProviders, EditAmendmentDestination.safeValueOf("FinancialProviders"))
        // An unknown name and null both give null rather than throwing.
        assertNull(EditAmendmentDestination.safeValueOf("Claims"))
        assertNull(EditAmendmentDestination.safeValueOf(null))
        // Every enum entry is checked, so an entry without a graph node or a matching action fails
        // here with its name in the message.
        EditAmendmentDestination.entries.forEach { destination ->
            assertNotNull(destination.name, graph.findNode(destination.startDestId))
            assertEquals(destination.name, destination.startDestId, graph.getAction(destination.navActionId)?.destinationId)
        }
    }
}
