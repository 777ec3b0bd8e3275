/*
 * Models one lodgement screen: title, tracking, component groups, error alert, Continue label and
 * the current and next screen identifiers.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.domain.model

import au.com.welberia.customerapp.util.isNotNullOrEmpty
import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking

data class ClaimLodgementStep(
    val title: String,
    val tracking: Tracking? = null,
    val groups: List<Group>? = null,
    val nextScreen: String?,
    val currentScreen: String?,
    var isValid: Boolean = true,
    val continueTracking: Tracking?,
    val errorAlert: ClaimLodgementAlertMessage? = null,
    val continueText: String? = null,
    val lodgementDownstreamRequest: String?,
) {
    /**
     * True only when nextScreen is non-null and non-empty, so an empty string counts as no next
     * screen.
     */
    fun hasNextScreen() = !nextScreen.isNullOrEmpty()
    /**
     * Reads only nextScreen, so isValid has no effect on it.
     */
    fun shouldDisplayContinue() = nextScreen.isNotNullOrEmpty()
}
