package au.com.welberia.customerapp.feature.gethelp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * The auto-mirrored arrow flips direction in right-to-left layouts. The test tag string is what UI
 * tests look up, so renaming it means changing those tests too.
 */
private val backButtonIcon: @Composable () -> Unit =
    {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Navigate Back",
            modifier = Modifier.testTag("get_help_top_app_bar_back_button_icon"),
        )
    }
