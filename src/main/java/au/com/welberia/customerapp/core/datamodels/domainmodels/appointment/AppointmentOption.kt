/*
 * Describes one appointment choice with enabled and selected flags, an optional field error, its
 * value, and a nested option group.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.appointment

import au.com.welberia.customerapp.core.datamodels.component.FieldError

data class AppointmentOption(
    val enabled: Boolean,
    val id: String,
    val labelName: String,
    val selected: Boolean,
    val message: FieldError?,
    val optionValue: AppointmentValue?,
    val optionGroup: AppointmentOptionGroup?
)
