package au.com.welberia.customerapp.feature.dashboard.view

import Q0.r_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block for the notification button; stateless, so a single object is shared.
 */
private object NotificationButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Sets a flag-style (Unit-valued) semantics property on the button.
        semantics[r_2.m] = Unit
    }
}
