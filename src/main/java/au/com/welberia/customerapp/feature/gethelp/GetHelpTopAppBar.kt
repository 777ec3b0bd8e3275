/*
 * Draws the Get Help top app bar: a Material 3 TopAppBar with a heading title and a back button
 * that calls the supplied onNavigateBack. Colours come from the app theme's ThemeLocals, and each
 * part carries a test tag that the screen tests look up.
 */
package au.com.welberia.customerapp.feature.gethelp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import theme.ThemeLocals
import androidx.compose.material3.ExperimentalMaterial3Api

/**
 * The auto-mirrored arrow flips direction in right-to-left layouts, and the content description
 * gives screen readers a label for the button.
 */
private val backButtonIcon: @Composable () -> Unit =
    {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Navigate Back",
            modifier = Modifier.testTag("get_help_top_app_bar_back_button_icon"),
        )
    }

/**
 * The opt-in is required because Material 3's TopAppBar is marked experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GetHelpTopAppBar(
    modifier: Modifier = Modifier,
    navigationTitle: String,
    onNavigateBack: () -> Unit,
) {
    // The caller's modifier comes first and the test tag is appended to it. The title is marked as
    // a heading so accessibility services can navigate to it directly.
    TopAppBar(
        title = {
            Text(
                modifier = Modifier
                    .testTag("get_help_top_app_bar_title")
                    .semantics { heading() },
                text = navigationTitle,
            )
        },
        modifier = modifier.testTag("get_help_top_app_bar"),
        navigationIcon = {
            IconButton(
                onClick = onNavigateBack,
                modifier = Modifier.testTag("get_help_top_app_bar_back_button"),
                content = { backButtonIcon() },
            )
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = ThemeLocals.current.colors.surface,
            navigationIconContentColor = ThemeLocals.current.colors.iconTint,
            titleContentColor = ThemeLocals.current.colors.onTopAppBar,
        ),
    )
}
