/*
 * Declares the suspending repairer operations a claim needs: adding a repairer, searching for
 * repairers and lodging one against a claim number. Every operation reports its outcome as a
 * `TaskResult` carrying either data or an `AppException` instead of throwing.
 * `GetRepairersUseCase` uses the optional search origin to tag the first location search.
 */
package au.com.welberia.customerapp.feature.claims.common.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairerAddRequest
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairerConfirmationData
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairerLodgeRequest
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairerSearch
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairers
import au.com.welberia.customerapp.feature.claims.common.domain.model.RepairerSearchOrigin

interface ClaimRepairerRepository {
    suspend fun addRepairer(repairer: ClaimRepairerAddRequest): TaskResult<ClaimRepairerConfirmationData, AppException>
    /**
     * `origin` defaults to null, so callers that do not tag a search leave it unset.
     * `GetRepairersUseCase` passes `MapInitialRequest` only for the first location search.
     */
    suspend fun getRepairers(repairerSearch: ClaimRepairerSearch, origin: RepairerSearchOrigin? = null): TaskResult<ClaimRepairers, AppException>
    suspend fun lodgeRepairer(claimNumber: String, lodgeRequest: ClaimRepairerLodgeRequest): TaskResult<ClaimRepairerConfirmationData, AppException>
}
