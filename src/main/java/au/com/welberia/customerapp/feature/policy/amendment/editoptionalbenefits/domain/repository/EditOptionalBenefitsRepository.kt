/*
 * Declares how a policy asset's optional benefits are loaded and saved. Each call is scoped by
 * policy id, asset id and an amendment authority, and reports its outcome as a TaskResult.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentAuthority
import au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.domain.model.EditOptionalBenefits

/**
 * Provides access to [EditOptionalBenefits] details.
 * [EditOptionalBenefits] information is accessed through functions to fetch and save data related
 *
 */
interface EditOptionalBenefitsRepository {

    suspend fun getOptionalBenefits(
        policyId: String,
        assetId: String,
        amendmentAuthority: AmendmentAuthority
    ): TaskResult<EditOptionalBenefits, AppException>

    /**
     * Returns Unit on success; the save use case passes a body holding only the option checkboxes,
     * with every other field null.
     */
    suspend fun saveOptionalBenefits(
        policyId: String,
        assetId: String,
        amendmentAuthority: AmendmentAuthority,
        body: EditOptionalBenefits
    ): TaskResult<Unit, AppException>
}
