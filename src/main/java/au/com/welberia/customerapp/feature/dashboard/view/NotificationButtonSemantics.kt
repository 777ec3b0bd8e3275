/*
 * Hides the notification button from accessibility services such as screen readers, so they skip
 * it.
 */
package au.com.welberia.customerapp.feature.dashboard.view

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * InvisibleToUser is experimental in Compose UI, hence the opt-in.
 */
@OptIn(ExperimentalComposeUiApi::class)
private object NotificationButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Sets a flag-style (Unit-valued) semantics property on the button.
        semantics[SemanticsProperties.InvisibleToUser] = Unit
    }
}
