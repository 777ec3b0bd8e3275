/*
 * Renders the get-help loading state inside the branded AppTheme: the top app bar, then a padded
 * column of five placeholder rows. Each layer carries its own test tag so UI tests can check the
 * structure.
 */
package au.com.welberia.customerapp.feature.gethelp

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import au.com.welberia.customerapp.core.ui.brand.getAppBrand
import loading.LoadingTitleTextBindings
import theme.LocalDimensions
import theme.AppTheme

@Composable
fun GetHelpScreenLoadingState(
    navigationTitle: String,
    onNavigateBack: () -> Unit
) = AppTheme(brand = getAppBrand()) {
    Column(
        modifier = Modifier.testTag("get_help_screen_loading_state"),
        horizontalAlignment = Alignment.Start,
    ) {
        // The app bar is drawn during loading too, so the title and back navigation are available
        // before the content arrives.
        GetHelpTopAppBar(
            onNavigateBack = onNavigateBack,
            navigationTitle = navigationTitle
        )
        // The padding comes from the theme's dimensions, so it must be read inside AppTheme to get
        // the branded values.
        Column(
            modifier = Modifier
                .testTag("get_help_screen_loading_state_content")
                .padding(LocalDimensions.current.contentPadding),
        ) {
            // Placeholder rows shown while the help content loads
            repeat(5) {
                // The repeat index runs from 0 to 4, so the tags are
                // get_help_screen_loading_state_item_0 through
                // get_help_screen_loading_state_item_4.
                LoadingTitleTextBindings(
                    modifier = Modifier.testTag("get_help_screen_loading_state_item_$it"),
                )
            }
        }
    }
}

@Preview
@Composable
private fun GetHelpScreenLoadingStatePreview() = BuildGetHelpScreenLoadingState()
