/*
 * Screen states for the amendments summary view: Loading, Loaded with the summary of changes,
 * Saving, and a sealed Error branch.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.domain.model.EditAmendmentsSummaryOfChanges

sealed class EditAmendmentsSummaryScreenState {
    object Loading : EditAmendmentsSummaryScreenState()

    data class Loaded(
        val data: EditAmendmentsSummaryOfChanges
    ) : EditAmendmentsSummaryScreenState()

    /**
     * The Error subtypes split failures into loading, submitting and unprocessable cases. The
     * unprocessable case holds the narrower UnprocessableException type, and because Error is
     * sealed, a when over it can be exhaustive.
     */
    sealed class Error : EditAmendmentsSummaryScreenState() {
        data class ErrorUnprocessableFlow(
            val unprocessableException: AppException.UnprocessableException
        ) : Error()

        data class ErrorLoadingFlow(
            val appException: AppException
        ) : Error()

        data class ErrorSubmitFlow(
            val appException: AppException
        ) : Error()
    }

    object Saving : EditAmendmentsSummaryScreenState()
}
