package au.com.welberia.customerapp.feature.policy.amendment.editgst.domain.model.mapper

import au.com.welberia.customerapp.core.datamodels.option.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.editgst.data.model.DataEditGST
import au.com.welberia.customerapp.feature.policy.amendment.editgst.data.model.DataEditGSTSuccessMessage
import au.com.welberia.customerapp.feature.policy.amendment.editgst.domain.model.EditGST
import au.com.welberia.customerapp.feature.policy.amendment.editgst.domain.model.EditGSTSuccessMessage

/**
 * Arguments are positional, so the two Tracking fields and the two OptionsInput fields must stay
 * in constructor order, because a swap would still compile.
 */
fun DataEditGST.toDomainModel(): EditGST {
    return EditGST(
        valid,
        title,
        displayTracking,
        continueTracking,
        gstUsageHeaderField?.toDomainModel(),
        gstUsageOptions?.toDomainModel(),
        inputTaxCreditInput?.toDomainModel(),
        gstAlert,
        successMessage?.toDomainModel()
    )
}

fun DataEditGSTSuccessMessage.toDomainModel(): EditGSTSuccessMessage {
    return EditGSTSuccessMessage(
        title,
        groups
    )
}
