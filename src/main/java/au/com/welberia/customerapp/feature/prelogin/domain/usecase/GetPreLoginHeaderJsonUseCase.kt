package au.com.welberia.customerapp.feature.prelogin.domain.usecase

import au.com.welberia.customerapp.common.asResult
import au.com.welberia.customerapp.feature.prelogin.data.repository.PreLoginRepository
import kotlinx.coroutines.flow.filterNotNull

/**
 * Wraps the repository flow with asResult so callers receive Result-wrapped header values.
 */
class GetPreLoginHeaderJsonUseCase(
    private val preLoginRepository: PreLoginRepository
) {
    suspend operator fun invoke(headerUrl: String) =
        preLoginRepository.getPreLoginHeaderJsonUrl(headerUrl).filterNotNull().asResult()
}
