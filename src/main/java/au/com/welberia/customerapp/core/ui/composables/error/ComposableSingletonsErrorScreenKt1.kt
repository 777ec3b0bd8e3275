/*
 * Stores a composable lambda that shows NetworkErrorContent filling all available space, with a
 * "try again" label taken from resources and a click handler that does nothing.
 */
package au.com.welberia.customerapp.core.ui.composables.error

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import au.com.welberia.customerapp.core.ui.R

internal val `lambda-1`: @Composable (() -> Unit) = {
    NetworkErrorContent(
        onPrimaryClick = {},
        primaryButtonLabel = stringResource(R.string.try_again),
        modifier = Modifier
            .fillMaxSize(),
    )
}
