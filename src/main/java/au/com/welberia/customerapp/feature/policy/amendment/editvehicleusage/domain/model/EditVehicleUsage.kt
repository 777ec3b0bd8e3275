package au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.domain.model

import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.ValidationModel
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.core.domainmodels.message.ConditionalMessage
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsHeader

/**
 * Every field is nullable, so an absent section (for example no car-sharing or GST block) arrives
 * as null rather than failing the model. The conditions lists sit beside their inputs and are kept
 * separate from them.
 */
data class EditVehicleUsage(
    val valid: Boolean?,
    val title: String?,
    val assetId: String?,
    val usageTypeHeaderField: AmendmentsHeader?,
    val usageTypeOptions: OptionsInput?,
    val kilometreUsageHeaderField: AmendmentsHeader?,
    val kilometreUsageOptions: OptionsInput?,
    val hoursUsageHeaderField: AmendmentsHeader?,
    val hoursUsageInput: OptionsInput?,
    val gstAlert: Alert?,
    val gstUsageHeaderField: AmendmentsHeader?,
    val gstUsageOptions: OptionsInput?,
    val inputTaxCreditHeaderField: AmendmentsHeader?,
    val inputTaxCreditInput: OptionsInput?,
    val gstUsageConditions: List<String>?,
    val hoursUsageConditions: List<String>?,
    val carSharingHeaderField: AmendmentsHeader?,
    val carSharingInput: OptionsInput?,
    val carSharingInformationMessage: ConditionalMessage?,
    val carSharingConditions: List<String>?,
    val viewTracking: Tracking?,
    val saveTracking: Tracking?
) : ValidationModel
