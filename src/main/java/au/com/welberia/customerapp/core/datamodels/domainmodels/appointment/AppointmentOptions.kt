/*
 * Wraps one option group with disclaimer texts and an optional alert.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.appointment

import au.com.welberia.customerapp.core.datamodels.alert.Alert

data class AppointmentOptions(
    val optionGroup: AppointmentOptionGroup,
    val disclaimers: List<String>,
    val alert: Alert?
)
