/*
 * Holds a composable that draws ErrorScreen for a TimeoutException, filling the available space.
 */
package au.com.welberia.customerapp.core.ui.errors

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import au.com.welberia.customerapp.core.domain.models.common.exceptions.TimeoutException

internal object ComposableSingletonsErrorScreen4 {
    /**
     * Gives only the exception and a no-op callback, so title, description, label and icon remain
     * null.
     */
    val timeoutError: @Composable () -> Unit = {
        ErrorScreen(
            data = ErrorScreenData(
                exception = TimeoutException(),
                onPrimaryCta = {},
            ),
            modifier = Modifier.fillMaxSize(),
        )
    }
}
