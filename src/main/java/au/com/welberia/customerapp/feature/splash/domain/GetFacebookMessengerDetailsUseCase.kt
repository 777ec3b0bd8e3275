/*
 * Gets the Facebook Messenger details from the application repository and passes its success or
 * AppException result straight through, with no caching or change here.
 */
package au.com.welberia.customerapp.feature.splash.domain

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.domainmodels.facebook.FacebookMessengerDetails
import au.com.welberia.customerapp.feature.splash.domain.repository.ApplicationRepository

class GetFacebookMessengerDetailsUseCase(
        private val applicationRepository: ApplicationRepository
) {
    /**
     * It takes no input, so each call goes to the repository again.
     */
    suspend operator fun invoke(): TaskResult<FacebookMessengerDetails, AppException> =
            applicationRepository.getFacebookMessengerDetails()
}
