/*
 * Represents the claim section as one of four cases. TPAMessage carries a message instead of claim
 * items.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.claim

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.CommonError
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.CommonMessage

sealed interface ClaimResult {
    data object Loading : ClaimResult
    /**
     * An empty list is still a Success.
     */
    data class Success(val items: List<ClaimItem>) : ClaimResult
    data class Error(val error: CommonError) : ClaimResult
    data class TPAMessage(val message: CommonMessage) : ClaimResult
}
