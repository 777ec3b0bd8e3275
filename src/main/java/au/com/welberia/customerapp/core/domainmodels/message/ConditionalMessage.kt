/*
 * Domain model for a message with an optional screen type, texts and tracking; dismissible
 * defaults to false, so callers may leave it out.
 */
package au.com.welberia.customerapp.core.domainmodels.message

import au.com.welberia.customerapp.core.datamodels.message.ConditionalMessageScreenType
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking

data class ConditionalMessage(
    val screenType: ConditionalMessageScreenType?,
    val header: String?,
    val description: String?,
    val dismissible: Boolean = false,
    val dismissTracking: Tracking?,
    val conditionalValue: Int,
    val tracking: Tracking?
)
