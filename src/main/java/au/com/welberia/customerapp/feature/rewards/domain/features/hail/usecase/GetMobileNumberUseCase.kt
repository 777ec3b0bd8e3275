/*
 * Reads the profile through ProfileManager and returns only its mobile number, wrapped in the same
 * RewardResult shape the other use cases return.
 */
package au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase

import au.com.welberia.customerapp.core.data.rewards.handleException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.domain.profile.ProfileManager

class GetMobileNumberUseCase(
    private val profileManager: ProfileManager,
) {
    suspend operator fun invoke(): RewardResult<String> =
        try {
            // A non-success result is passed on as an error, using its own exception when it has
            // one and UnknownApiException otherwise. Anything thrown goes through handleException.
            when (val result = profileManager.getProfile()) {
                is RewardResult.Success ->
                    RewardResult.Success(
                        result.data.mobileNumber,
                    )

                else ->
                    RewardResult.Error(
                        result.errorOrNull ?: ApiException.UnknownApiException(),
                    )
            }
        } catch (e: Exception) {
            handleException(e)
        }
}
