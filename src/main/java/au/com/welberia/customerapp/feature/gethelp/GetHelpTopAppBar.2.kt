package au.com.welberia.customerapp.feature.gethelp

import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import icons.current
import theme.ThemeConfigLocal
import theme.ThemeLocals

/**
 * Test tags here are the ones the success-state tests look up, so they must stay in step.
 */
@Composable
fun GetHelpTopAppBar(
    modifier: Modifier = Modifier,
    navigationTitle: String,
    onNavigateBack: () -> Unit,
) {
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
                content = { BackIcon() },
            )
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = ThemeLocals.current.getHoverAlpha(),
            navigationIconContentColor = ThemeLocals.current.getBrandIcon().color,
            titleContentColor = ThemeConfigLocal.current.iconType.current().contentColor(),
        ),
    )
}
