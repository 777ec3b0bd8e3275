/*
 * Implements SaveEnvironmentConfigUseCase by passing the environment type straight to
 * EnvironmentConfigHelper.saveEnvironmentConfig, with no checks or changes of its own.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain

import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfigHelper

class SaveEnvironmentConfigUseCaseImpl(
    private val environmentConfigHelper: EnvironmentConfigHelper
) : SaveEnvironmentConfigUseCase {
    override suspend operator fun invoke(environmentType: EnvironmentType) =
        environmentConfigHelper.saveEnvironmentConfig(environmentType)
}
