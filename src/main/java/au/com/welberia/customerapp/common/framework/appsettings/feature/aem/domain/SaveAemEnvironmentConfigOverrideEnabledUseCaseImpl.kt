/*
 * Stores the override flag by passing it unchanged to the helper's suspending save, with no checks
 * of its own.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.aem.domain

import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfigHelper

class SaveAemEnvironmentConfigOverrideEnabledUseCaseImpl(
    private val environmentConfigHelper: EnvironmentConfigHelper,
) : SaveAemEnvironmentConfigOverrideEnabledUseCase {

    override suspend fun invoke(enabled: Boolean) {
        environmentConfigHelper.saveAemEnvironmentConfigOverrideEnabled(enabled)
    }
}
