/*
 * Maps a missing local mock IP in the helper to an empty string, so callers never receive null.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain

import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfigHelper

class GetMockConfigIpUseCaseImpl(private val environmentConfigHelper: EnvironmentConfigHelper): GetMockConfigIpUseCase {
    override operator fun invoke(): String = environmentConfigHelper.localMockIpAddress ?: ""
}
