/*
 * Holds the data for choosing a policy amendment's effective date, as the domain layer uses it.
 * Only valid must be passed, and it may still be null.
 */
package au.com.welberia.customerapp.feature.policy.amendment.effectivedate.domain.model

import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsHeader

/**
 * Every other field defaults to null, so a response that leaves out headers, inputs or tracking
 * still builds a model.
 */
data class EffectiveDate(
    val valid: Boolean?,
    val title: String? = null,
    val alert: Alert? = null,
    val changeField: AmendmentsHeader? = null,
    val premiumField: AmendmentsHeader? = null,
    val futureDateInput: OptionsInput? = null,
    val futureDateOptions: OptionsInput? = null,
    val displayTracking: Tracking? = null,
    val continueTracking: Tracking? = null,
    val continueWithDateTracking: Tracking? = null
)
