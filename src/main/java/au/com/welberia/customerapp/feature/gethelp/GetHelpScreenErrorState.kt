/*
 * Renders the get-help error state inside the branded AppTheme. The caller's exception and back
 * callback are wrapped in ErrorScreenData for the shared ErrorScreen, so its primary action
 * navigates back.
 */
package au.com.welberia.customerapp.feature.gethelp

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import au.com.welberia.customerapp.core.ui.brand.getAppBrand
import au.com.welberia.customerapp.core.ui.errors.ErrorScreenData
import au.com.welberia.customerapp.core.ui.errors.ErrorScreen
import theme.AppTheme

@Composable
fun GetHelpScreenErrorState(
    error: Exception,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) = AppTheme(brand = getAppBrand()) {
    // fillMaxSize is chained after the caller's modifier, so the error screen fills its parent
    // whatever modifier is passed.
    ErrorScreen(
        data = ErrorScreenData(
            exception = error,
            onPrimaryCta = onNavigateBack,
        ),
        modifier = modifier.fillMaxSize(),
    )
}

/**
 * Supplies a fixed Exception and a no-op back action for rendering in the preview.
 */
@Preview
@Composable
private fun GetHelpScreenErrorStatePreview(
    navigationTitle: String = "Get help",
    onNavigateBack: () -> Unit = {},
) = BuildGetHelpScreenErrorState(
    e = Exception("An error occurred"),
    onNavigateBack = onNavigateBack
)
