/*
 * Instrumented Compose UI tests for the Get Help success state, built with
 * BuildGetHelpScreenSuccessState in a ComponentActivity-backed rule. They check that the tagged
 * top bar, content and primary action button are displayed. They also check that tapping back runs
 * onNavigateBack, that tapping the primary action button runs handleAction, and what title text
 * the top bar shows.
 */
package au.com.welberia.customerapp.feature.gethelp

import androidx.compose.runtime.Composable
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import au.com.welberia.customerapp.core.domain.models.common.builders.buildAppAction
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class GetHelpScreenSuccessStateTest {

    @get:Rule
    val rule: ComposeContentTestRule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun given_composable_loaded_When_observing_Then_it_has_all_required_UI_component() {
        rule.setContent {
            BuildGetHelpScreenSuccessState(
                onNavigateBack = {},
                navigationTitle = "Navigation Title",
                handleAction = {}
            )
        }
        // assertIsDisplayed is stricter than the assertExists used in the loading test: each node
        // must also be laid out and visible on screen.
        rule.onNodeWithTag("get_help_screen_success_state").assertIsDisplayed()
        rule.onNodeWithTag("get_help_top_app_bar").assertIsDisplayed()
        rule.onNodeWithTag("get_help_top_app_bar_title").assertIsDisplayed()
        rule.onNodeWithTag("get_help_top_app_bar_back_button").assertIsDisplayed()
        rule.onNode(hasContentDescription("get_help_top_app_bar_back_button_icon"), true)
            .assertIsDisplayed()
        rule.onNodeWithTag("get_help_screen_success_state_content").assertIsDisplayed()
        rule.onNodeWithTag("get_help_screen_success_state_primary_action_button").assertIsDisplayed()
    }

    @Test
    fun given_onNavigate_is_provided_When_IconButton_gets_tapped_Then_it_executes_onNavigateBack_action() {
        // Flipped by the back callback; it stays false if the tap never reaches onNavigateBack.
        var isCalled = false
        rule.setContent {
            BuildGetHelpScreenSuccessState(
                onNavigateBack = { isCalled = true }
            )
        }

        rule.onNodeWithTag("get_help_top_app_bar_back_button").performClick()

        assertEquals(true, isCalled)
    }

    @Test
    fun given_primaryActionButton_is_provided_When_button_gets_tapped_Then_it_executes_handleAction() {
        var isCalled = false
        rule.setContent {
            // Passes a single group with no header, no footer and no items. The only tappable
            // content besides the top bar is then the primary action button, built from the label
            // Primary Action, so a tap on it must reach handleAction.
            BuildGetHelpScreenSuccessState(
                listOf(
                    GetHelp.Group(null, null, emptyList(), buildAppAction("Primary Action"))
                ),
                handleAction = { isCalled = true }
            )
        }

        rule.onNodeWithTag("get_help_screen_success_state_primary_action_button").performClick()

        assertEquals(true, isCalled)
    }

    @Test
    fun given_title_is_provided_When_observing_Then_it_maps_the_title_correctly() {
        rule.setContent {
            BuildGetHelpScreenSuccessState(
                onNavigateBack = { },
                navigationTitle = "Navigation Title",
                handleAction = {}
            )
        }

        rule.onNodeWithTag("get_help_top_app_bar_title").assertTextEquals("NAVIGATION TITLE")
    }
}

/**
 * Lambdas wrapping the success state, one with default arguments and one with an uppercase title.
 */
private val defaultSuccessStateContent: @Composable () -> Unit =
    {
        BuildGetHelpScreenSuccessState()
    }

private val successStateWithTitleContent: @Composable () -> Unit =
    {
        BuildGetHelpScreenSuccessState(navigationTitle = "NAVIGATION TITLE")
    }
