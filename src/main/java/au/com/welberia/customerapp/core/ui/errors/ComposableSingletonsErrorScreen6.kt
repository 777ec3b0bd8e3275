/*
 * Holds a composable that draws ErrorScreen for a plain Exception with custom texts, filling the
 * available space.
 */
package au.com.welberia.customerapp.core.ui.errors

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsErrorScreen6 {
    /**
     * Sets the title, description and CTA label explicitly, while the icon stays null and the
     * primary action is a no-op.
     */
    val customError: @Composable () -> Unit = {
        ErrorScreen(
            data = ErrorScreenData(
                exception = Exception(
                    "Kaboom!",
                ),
                title = "Custom Title",
                description = "Custom Description",
                primaryCtaLabel = "Custom CTA Label",
                onPrimaryCta = {},
            ),
            modifier = Modifier.fillMaxSize(),
        )
    }
}
