/*
 * Holds a composable that draws ErrorScreen for a NetworkException, filling the available space.
 */
package au.com.welberia.customerapp.core.ui.errors

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import au.com.welberia.customerapp.core.domain.models.common.exceptions.NetworkException

internal object ComposableSingletonsErrorScreen1 {
    /**
     * Passes only the exception and a no-op action, leaving title, description, label and icon
     * null.
     */
    val networkError: @Composable () -> Unit = {
        ErrorScreen(
            data = ErrorScreenData(
                exception = NetworkException(),
                onPrimaryCta = {},
            ),
            modifier = Modifier.fillMaxSize(),
        )
    }
}
