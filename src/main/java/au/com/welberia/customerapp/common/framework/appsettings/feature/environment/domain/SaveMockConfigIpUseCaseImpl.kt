/*
 * Implements SaveMockConfigIpUseCase by passing the IP string as given to
 * EnvironmentConfigHelper.saveLocalMockIpAddress, with no parsing or format checks here.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain

import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfigHelper

class SaveMockConfigIpUseCaseImpl(
    private val environmentConfigHelper: EnvironmentConfigHelper
) : SaveMockConfigIpUseCase {
    override suspend operator fun invoke(ip: String) {
        environmentConfigHelper.saveLocalMockIpAddress(ip)
    }
}
