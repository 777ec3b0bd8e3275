/*
 * Drives DynamicDataNavigator with a recording NavigatorById and ErrorLogger, so each test can
 * check which navigation actions were issued and how many messages were logged. Actions are built
 * with DYNAMIC_DATA as their screen and the chosen parameters. Data groups are named Group objects
 * with no fields. The last test reads fields straight from the action context and the AppAction.
 */
package au.com.welberia.customerapp.common.framework.dynamicdata

import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.framework.dynamicdata.domain.DynamicDataActionContext
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigator
import au.com.welberia.customerapp.common.logging.ErrorLogger
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.action.ActionConfiguration
import au.com.welberia.customerapp.core.datamodels.action.ActionParameter
import au.com.welberia.customerapp.core.datamodels.action.ActionParameterName
import au.com.welberia.customerapp.core.datamodels.action.ActionScreenName
import au.com.welberia.customerapp.core.datamodels.component.Group
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A dynamic data action opens its field's page from the data it carries, or nothing when it carries none. */
@RunWith(RobolectricTestRunner::class)
class DynamicDataRulesTest {

    /**
     * Only navigations by NavDirections are recorded. The navId, back and up calls do nothing, so
     * the checks below see only directions-based navigation.
     */
    private val opened = mutableListOf<NavDirections>()
    private val logged = mutableListOf<String>()

    private val navigatorById = object : NavigatorById {
        override fun navigateTo(directions: NavDirections, navOptions: NavOptions?) { opened += directions }
        override fun navigateTo(navId: Int, navOptions: NavOptions?) = Unit
        override fun popBackStack(destinationId: Int, inclusive: Boolean) = Unit
        override fun navigateUp() = Unit
        override fun navigateBack() = Unit
    }

    private val errorLogger = object : ErrorLogger {
        override fun log(tag: String, message: String, throwable: Throwable?) { logged += message }
        override fun report(tag: String, throwable: Throwable, shouldSendToServer: Boolean) = Unit
    }

    /**
     * A group with only a display name; its other fields are null or empty.
     */
    private fun group(name: String) = Group(null, null, null, null, display_name = name, fields = emptyList(), icon = null, footer = null)

    private fun action(vararg parameters: Pair<ActionParameterName, String>) = Action(
        configuration = ActionConfiguration(
            _screenName = ActionScreenName.DYNAMIC_DATA,
            parameters = parameters.map { (name, value) -> ActionParameter(name, value) }
        )
    )

    /**
     * The context wraps the same AppAction that is passed to the navigator. The !! throws if the
     * action has no DATA_FIELD parameter, so every caller supplies one.
     */
    private fun navigate(appAction: AppAction) =
        DynamicDataNavigator(DynamicDataActionContext(appAction), errorLogger, navigatorById)
            .navigateToDynamicData(appAction.getDynamicDataFieldOrNull()!!, appAction)

    @Test
    fun opensTheFieldAsASlideWithABackButtonElseAsAModal() {
        val data = mapOf("cover" to group("Cover"))
        val action = action(ActionParameterName.DATA_FIELD to "cover")

        // The same action and data run twice: first with a back button, which should open the
        // slide action, then with the default, which should open the modal one.
        navigate(AppAction(action, data, pageWithBackButton = true))
        navigate(AppAction(action, data))

        assertEquals(listOf(R.id.nav_action_dynamic_screen_slide, R.id.nav_action_dynamic_screen_modal), opened.map { it.actionId })
        // The field id reaches the destination as the dataFieldId argument.
        assertEquals("cover", opened.last().arguments.getString("dataFieldId"))
    }

    @Test
    fun anActionWithoutDataOpensNothing() {
        // The action names a field but carries no data map, so the navigator opens nothing and
        // logs exactly one message.
        navigate(AppAction(action(ActionParameterName.DATA_FIELD to "cover")))

        assertTrue(opened.isEmpty())
        assertEquals(1, logged.size)
    }

    @Test
    fun theContextAndTheActionReadTheirFields() {
        val cover = group("Cover")
        // mapOf keeps insertion order, so "cover" is the first group, which the fallback below
        // returns.
        val context = DynamicDataActionContext(AppAction(action(), mapOf("cover" to cover, "excess" to group("Excess"))))
        // An unknown field falls back to the first group.
        assertSame(cover, context.getCurrentGroup("missing"))

        val appAction = AppAction(action(ActionParameterName.TITLE to "Help", ActionParameterName.DATA_PATH to "https://host/help/claims?x=1"))
        assertEquals("Help", appAction.getDynamicDataTitleFieldOrNull())
        assertEquals("https://host/help/claims?x=1", appAction.getDynamicDataUrlFieldOrNull())
        assertEquals("/help/claims", appAction.getDynamicDataUrlFieldWithOriginOrNull())
    }
}
