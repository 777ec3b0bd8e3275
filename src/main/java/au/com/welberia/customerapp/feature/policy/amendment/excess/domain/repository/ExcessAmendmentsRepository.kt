/*
 * Declares the data access contract for excess amendments that the use cases in this package call.
 * Each operation is a suspending call that reports either its domain result or an AppException
 * through TaskResult. The amendment reads and writes take an AmendmentAuthority, which the use
 * cases fetch from a cache first.
 */
package au.com.welberia.customerapp.feature.policy.amendment.excess.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentAuthority
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.model.DriversExcess
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.model.ExcessAmendments

interface ExcessAmendmentsRepository {
    /**
     * This is the only operation here that takes no AmendmentAuthority. origin and effectiveDate
     * may be null.
     */
    suspend fun getDriverExcess(
        policyId: String,
        assetId: String,
        origin: String?,
        effectiveDate: String?
    ): TaskResult<DriversExcess, AppException>

    suspend fun getExcessAmendments(
        policyId: String,
        assetId: String,
        assetType: String?,
        amendmentAuthority: AmendmentAuthority
    ): TaskResult<ExcessAmendments, AppException>

    /**
     * Writing a driver excess choice returns a DriversExcess, whereas saveExcessAmendments returns
     * only Unit. assetType is required here but nullable in the other amendment calls.
     */
    suspend fun putDriverExcess(
        policyId: String,
        assetId: String,
        assetType: String,
        amendmentAuthority: AmendmentAuthority,
        excessAmendments: ExcessAmendments
    ): TaskResult<DriversExcess, AppException>

    suspend fun saveExcessAmendments(
        policyId: String,
        assetId: String,
        assetType: String?,
        amendmentAuthority: AmendmentAuthority,
        excessAmendments: ExcessAmendments
    ): TaskResult<Unit, AppException>
}
