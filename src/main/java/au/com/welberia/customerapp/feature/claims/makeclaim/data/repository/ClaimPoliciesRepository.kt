/*
 * Supplies the claim-policies API service for the given origin, with its success and failure
 * callbacks bound to this repository's onSuccess and onFailed.
 */
package au.com.welberia.customerapp.feature.claims.makeclaim.data.repository

import au.com.welberia.customerapp.core.datamodels.claim.ClaimPolicies
import au.com.welberia.customerapp.feature.claims.common.data.service.getClaimPoliciesService
import au.com.welberia.customerapp.repository.AbstractRepository
import au.com.welberia.customerapp.service.api.ApiService

class ClaimPoliciesRepository : AbstractRepository<ClaimPolicies>() {

    override fun getService(origin: String?): ApiService<ClaimPolicies> =
        getClaimPoliciesService(origin, ::onSuccess, ::onFailed)
}
