/*
 * Holds a composable that draws ErrorScreen for a GenericException, filling the available space.
 */
package au.com.welberia.customerapp.core.ui.errors

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import au.com.welberia.customerapp.core.domain.models.common.exceptions.GenericException

internal object ComposableSingletonsErrorScreen2 {
    /**
     * Only the exception and an empty primary action are set, so every optional text and the icon
     * stay null.
     */
    val genericError: @Composable () -> Unit = {
        ErrorScreen(
            data = ErrorScreenData(
                exception = GenericException(),
                onPrimaryCta = {},
            ),
            modifier = Modifier.fillMaxSize(),
        )
    }
}
