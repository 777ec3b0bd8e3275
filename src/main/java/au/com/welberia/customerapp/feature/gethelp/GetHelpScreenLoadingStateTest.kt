/*
 * Instrumented Compose UI tests for the loading state of the Get Help screen, each running
 * BuildGetHelpScreenLoadingState inside a ComponentActivity-backed rule. One test checks that
 * every tagged node of the loading layout exists. One taps the back button and checks that the
 * callback ran. One checks that the top bar shows the title it was given.
 */
package au.com.welberia.customerapp.feature.gethelp

import androidx.compose.runtime.Composable
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

internal class GetHelpScreenLoadingStateTest {

    @get:Rule
    val rule: ComposeContentTestRule = createAndroidComposeRule<ComponentActivity>()

    @Suppress("SF:Used for unit-testings.")
    @Test
    fun given_composable_loaded_When_observing_Then_it_has_all_required_UI_component() {
        rule.setContent { BuildGetHelpScreenLoadingState() }

        rule
            .onNodeWithTag("get_help_screen_loading_state")
            .assertExists()
        rule
            .onNodeWithTag("get_help_top_app_bar")
            .assertExists()
        rule
            .onNodeWithTag("get_help_top_app_bar_title")
            .assertExists()
        rule
            .onNodeWithTag("get_help_top_app_bar_back_button")
            .assertExists()
        // The icon sits inside a clickable IconButton, which merges its children's semantics, so
        // the icon's own test tag is only found in the unmerged tree.
        rule
            .onNode(hasTestTag("get_help_top_app_bar_back_button_icon"), useUnmergedTree = true)
            .assertExists()
        rule
            .onNodeWithTag("get_help_screen_loading_state_content")
            .assertExists()
        rule
            .onNodeWithTag("get_help_screen_loading_state_header_item")
            .assertExists()
        // Checks the placeholder tags item_0 through item_4; a sixth placeholder, if one were
        // rendered, would go unchecked.
        repeat(5) { index ->
            rule
                .onNodeWithTag("get_help_screen_loading_state_item_$index")
                .assertExists()
        }

        rule
            .onNodeWithTag("get_help_screen_loading_state_footer_item")
            .assertExists()
    }

    @Suppress("SF:Used for unit-testings.")
    @Test
    fun given_onNavigate_is_provided_When_IconButton_gets_tapped_Then_it_executes_onNavigateBack_action() {
        // The flag is captured by the lambda and set when the click is handled; it is read only
        // after performClick has synchronized with the composition.
        var isCalled = false

        rule.setContent {
            BuildGetHelpScreenLoadingState(
                onNavigateBack = {
                    isCalled = true
                }
            )
        }

        rule
            .onNodeWithTag("get_help_top_app_bar_back_button")
            .performClick()

        assertTrue(isCalled)
    }

    @Suppress("SF:Used for unit-testings.")
    @Test
    fun given_title_is_provided_When_observing_Then_it_maps_the_title_correctly() {
        val navigationTitle = "NAVIGATION TITLE"
        rule.setContent {
            @Suppress("LongMethod") // unit testing
            BuildGetHelpScreenLoadingState(
                navigationTitle = navigationTitle
            )
        }

        rule
            .onNodeWithTag("get_help_top_app_bar_title")
            .assertTextEquals(navigationTitle)
    }
}

/**
 * Lambdas wrapping the loading state, one with default arguments and one with a fixed title.
 */
private val loadingStateContent: @Composable () -> Unit =
    {
        BuildGetHelpScreenLoadingState()
    }

private val loadingStateWithTitleContent: @Composable () -> Unit =
    {
        BuildGetHelpScreenLoadingState(navigationTitle = "NAVIGATION TITLE")
    }
