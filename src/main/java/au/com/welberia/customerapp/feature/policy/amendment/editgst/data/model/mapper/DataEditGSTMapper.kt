/*
 * Converts the domain EditGST back into the Gson-annotated data model.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editgst.data.model.mapper

import au.com.welberia.customerapp.core.datamodels.option.mapper.toDataModel
import au.com.welberia.customerapp.feature.policy.amendment.editgst.data.model.DataEditGST
import au.com.welberia.customerapp.feature.policy.amendment.editgst.domain.model.EditGST

/**
 * Copies only valid and the two option inputs, converting each non-null one through its own
 * toDataModel; every other DataEditGST field keeps its null default.
 */
fun EditGST.toDataModel() =
    DataEditGST(
        valid = valid,
        gstUsageOptions = gstUsageOptions?.toDataModel(),
        inputTaxCreditInput = inputTaxCreditInput?.toDataModel()
    )
