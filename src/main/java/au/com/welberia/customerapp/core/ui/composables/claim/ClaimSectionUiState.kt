/*
 * Models what a claim section can show: loading, an error, a message, or a list of claims. Every
 * state carries the section title through the open base property, so the title can be read without
 * checking which state is active.
 */
package au.com.welberia.customerapp.core.ui.composables.claim

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.CommonError
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.CommonMessage
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.claim.ClaimItem

sealed class ClaimSectionUiState(
    open val sectionTitle: ClaimSectionTitle
) {
    data class Loading(
        override val sectionTitle: ClaimSectionTitle
    ) : ClaimSectionUiState(sectionTitle)

    data class Error(
        override val sectionTitle: ClaimSectionTitle,
        val error: CommonError
    ) : ClaimSectionUiState(sectionTitle)

    data class TPAMessage(
        override val sectionTitle: ClaimSectionTitle,
        val message: CommonMessage,
        val actionClicked: Action? = null
    ) : ClaimSectionUiState(sectionTitle)

    /**
     * uiClaims defaults to an empty list and actionClicked to null, so an empty success state
     * needs only a title.
     */
    data class Success(
        override val sectionTitle: ClaimSectionTitle,
        val uiClaims: List<ClaimItem> = listOf(),
        val actionClicked: Action? = null
    ) : ClaimSectionUiState(sectionTitle)
}
