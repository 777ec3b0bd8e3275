/*
 * Decides whether branches are requested by combining the caller's wish with the branch finder
 * feature flag, then hands that value to CallUsRepository and returns its result unchanged.
 */
package au.com.welberia.customerapp.feature.customersupport.callus.data.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.ContactCategories
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.feature.customersupport.callus.domain.repository.CallUsRepository
import au.com.welberia.customerapp.feature.customersupport.callus.domain.usecase.CallUsUseCase

class CallUsUseCaseImpl(
    private val callUsRepository: CallUsRepository,
    private val featureStatus: GetFeatureStatus
) : CallUsUseCase {
    override suspend fun getContacts(
        includeBranches: Boolean
    ): TaskResult<ContactCategories, AppException> {
        // The flag is read on every call, so a change in feature status applies to the next
        // request.
        val isBranchFinderFlagEnabled = featureStatus.getFeatureStatus().isBranchFinderEnabled
        // Branches are requested only when both values are true. For example, includeBranches true
        // with the flag false sends false.
        return callUsRepository.getContacts(includeBranches && isBranchFinderFlagEnabled)
    }
}
