package navigation

import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigationButtonType
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataUrlFragmentArgs
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsFragmentArgs
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsOrigin
import au.com.welberia.customerapp.ui.error.ServiceErrorFragmentDirections
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A screen's Directions hand a global action on to the graph's factory: the action id leads to the
 * destination, and the bundle holds the arguments under the names that the destination reads.
 */
@RunWith(RobolectricTestRunner::class)
class NavGraphDirectionsTest {

    /** The error screen's default CLOSE button reaches the URL screen, whose own default is BACK. */
    @Test
    fun directionsGiveTheDestinationItsArguments() {
        val directions = ServiceErrorFragmentDirections.navActionDynamicScreenWithUrlSlide("Help", "https://help.example/faq")

        assertEquals(R.id.nav_action_dynamic_screen_with_url_slide, directions.actionId)
        assertEquals(
            DynamicDataUrlFragmentArgs("Help", "https://help.example/faq", DynamicDataNavigationButtonType.CLOSE),
            DynamicDataUrlFragmentArgs.fromBundle(directions.arguments)
        )
    }

    /** The factory takes change number before origin; the action class holds them the other way round. */
    @Test
    fun policyDetailsKeepsOriginAndChangeNumberApart() {
        val directions = NavGraphDirections.navActionOpenPolicyDetails(2, "P1", null, true, null, "C7", PolicyDetailsOrigin.DASHBOARD)

        assertEquals(R.id.nav_action_open_policy_details, directions.actionId)
        assertEquals(
            PolicyDetailsFragmentArgs(2, "P1", null, true, null, PolicyDetailsOrigin.DASHBOARD, "C7"),
            PolicyDetailsFragmentArgs.fromBundle(directions.arguments)
        )
    }
}
