/*
 * Domain form of the sum-insured amendment screen. The get use case returns this type, and the
 * save use case sends it back as the request body.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.domain.model

import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.ValidationModel
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsHeader

/**
 * Every field is nullable, so each consumer must handle sections that are absent.
 */
data class EditMotorSumInsured(
    val valid: Boolean?,
    val title: String?,
    val displayTracking: Tracking?,
    val continueTracking: Tracking?,
    val header: AmendmentsHeader?,
    val sumInput: OptionsInput?,
    val carValuesHeader: Field?,
    val agreedValueHeader: AmendmentsHeader?,
    val agreedValueInput: OptionsInput?,
    val agreedSumCondition: String?
) : ValidationModel
