/*
 * Delegates straight to the helper's currentEnvironmentType and reads it on every invoke call,
 * with no caching here.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain

import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfigHelper

class GetCurrentEnvironmentUseCaseImpl(private val environmentConfigHelper: EnvironmentConfigHelper): GetCurrentEnvironmentUseCase {
    override operator fun invoke(): EnvironmentType = environmentConfigHelper.currentEnvironmentType
}
