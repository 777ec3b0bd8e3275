/*
 * Narrows the miscellaneous repository to one fixed content id, passing the caller's forceRefresh
 * straight through and returning the repository's Flow as is.
 */
package au.com.welberia.customerapp.core.domain.rewards.common.usecase

import au.com.welberia.customerapp.core.domain.rewards.aem.repository.AemMiscellaneousRepository
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemMiscellaneous
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import kotlinx.coroutines.flow.Flow

internal class GetMiscellaneousContentUseCaseImpl(
    private val aemMiscellaneousRepository: AemMiscellaneousRepository,
) : GetMiscellaneousContentUseCase {

    private val miscellaneousId: String = "MOB-MISC-01"

    /**
     *  Only gets the one set of miscellaneous AEM content with ID [miscellaneousId].
     */
    override suspend fun invoke(forceRefresh: Boolean): Flow<RewardResult<AemMiscellaneous>> {
        // The override declares no default, but Kotlin carries the interface default over, so
        // invoke() with no argument passes false here.
        return aemMiscellaneousRepository.getMiscellaneous(miscellaneousId, forceRefresh)
    }
}
