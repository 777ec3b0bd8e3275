package au.com.welberia.customerapp.feature.policy.amendment.editgst.view

import au.com.welberia.customerapp.feature.policy.amendment.editgst.domain.model.EditGST

/**
 *  UI model for Edit GST screen
 *
 *  @param isPercentageTaxCreditInputVisible boolean to check if percentage  tax credit input field is visible
 */
data class UIEditGST(
    val isPercentageTaxCreditInputVisible: Boolean = false,
    val editGST: EditGST
)
