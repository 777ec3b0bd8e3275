/*
 * Holds the nullable fields of a GST edit form: display and continue trackings, a header, two
 * option inputs, an alert and a success message.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editgst.domain.model

import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.ValidationModel
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsHeader

/**
 * Implements ValidationModel and also carries its own nullable valid flag.
 */
data class EditGST(
    val valid: Boolean?,
    val title: String?,
    val displayTracking: Tracking?,
    val continueTracking: Tracking?,
    val gstUsageHeaderField: AmendmentsHeader?,
    val gstUsageOptions: OptionsInput?,
    val inputTaxCreditInput: OptionsInput?,
    val gstAlert: Alert?,
    val successMessage: EditGSTSuccessMessage?
) : ValidationModel
