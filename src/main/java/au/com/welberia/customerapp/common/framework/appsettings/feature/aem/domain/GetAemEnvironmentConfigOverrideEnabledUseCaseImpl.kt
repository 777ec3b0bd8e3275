/*
 * Answers the override-enabled query by reading the helper's aemEnvironmentOverrideEnabled
 * property again on each call, and caches nothing itself.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.aem.domain

import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfigHelper

class GetAemEnvironmentConfigOverrideEnabledUseCaseImpl(
    private val environmentConfigHelper: EnvironmentConfigHelper,
) : GetAemEnvironmentConfigOverrideEnabledUseCase {

    override fun invoke(): Boolean = environmentConfigHelper.aemEnvironmentOverrideEnabled
}
