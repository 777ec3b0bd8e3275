package au.com.welberia.customerapp.feature.policy.amendment.effectivedate.data.model

import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.option.DataOptionsInput
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.policy.amendment.common.data.model.DataAmendmentsHeader

/**
 * Every field is nullable with a null default, so a response missing any key still builds; callers
 * must handle null for each, including valid. Annotated fields map snake_case keys to these names,
 * and continueWithDateTracking reads continue_with_future_date_tracking.
 */
data class EffectiveDateResponse(
    val valid: Boolean? = null,
    val title: String? = null,
    val alert: Alert? = null,
    @v9.b_2("change_field") val changeField: DataAmendmentsHeader? = null,
    @v9.b_2("premium_field") val premiumField: DataAmendmentsHeader? = null,
    @v9.b_2("future_date_input") val futureDateInput: DataOptionsInput? = null,
    @v9.b_2("future_date_options") val futureDateOptions: DataOptionsInput? = null,
    @v9.b_2("display_tracking") val displayTracking: Tracking? = null,
    @v9.b_2("continue_tracking") val continueTracking: Tracking? = null,
    @v9.b_2("continue_with_future_date_tracking") val continueWithDateTracking: Tracking? = null
)
