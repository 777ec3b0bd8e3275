/*
 * Holds a composable that draws ErrorScreen for an OutageException, filling the available space.
 */
package au.com.welberia.customerapp.core.ui.errors

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import au.com.welberia.customerapp.core.domain.models.common.exceptions.OutageException

internal object ComposableSingletonsErrorScreen5 {
    /**
     * With only the exception and an empty callback given, the optional texts and icon fall back
     * to null.
     */
    val outageError: @Composable () -> Unit = {
        ErrorScreen(
            data = ErrorScreenData(
                exception = OutageException(),
                onPrimaryCta = {},
            ),
            modifier = Modifier.fillMaxSize(),
        )
    }
}
