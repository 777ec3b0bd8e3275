/*
 * Models the claim details screen as exactly one of loaded details, loading, or failure. Error's
 * exception defaults to null, so readers must handle a missing cause.
 */
package au.com.welberia.customerapp.feature.claims.details.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.claim.details.ClaimDetails
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException

sealed class ClaimDetailsState {
    data class Success(
        val claimDetails: ClaimDetails,
    ) : ClaimDetailsState()

    object Loading : ClaimDetailsState()

    data class Error(
        val appException: AppException? = null
    ) : ClaimDetailsState()

}
