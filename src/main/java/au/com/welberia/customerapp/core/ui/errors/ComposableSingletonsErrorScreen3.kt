/*
 * Holds a composable that draws ErrorScreen for a NoRetryException, filling the available space.
 */
package au.com.welberia.customerapp.core.ui.errors

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import au.com.welberia.customerapp.core.domain.models.common.exceptions.NoRetryException

internal object ComposableSingletonsErrorScreen3 {
    /**
     * Supplies just the exception and a primary action that does nothing, so the optional fields
     * keep their null defaults.
     */
    val noRetryError: @Composable () -> Unit = {
        ErrorScreen(
            data = ErrorScreenData(
                exception = NoRetryException(),
                onPrimaryCta = {},
            ),
            modifier = Modifier.fillMaxSize(),
        )
    }
}
