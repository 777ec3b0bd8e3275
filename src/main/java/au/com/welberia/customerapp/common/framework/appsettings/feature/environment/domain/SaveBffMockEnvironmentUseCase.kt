/*
 * Passes the chosen environment type to EnvironmentConfigHelper.saveBffMockEnvironment as a
 * suspend call and returns whatever that helper returns.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain

import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfigHelper

class SaveBffMockEnvironmentUseCase(private val environmentConfigHelper: EnvironmentConfigHelper) {
    suspend operator fun invoke(environmentType: EnvironmentType) =
        environmentConfigHelper.saveBffMockEnvironment(environmentType)
}
