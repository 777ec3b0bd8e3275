/*
 * Persists the selected environment by handing the enum value straight to the helper's
 * saveAemEnvironmentConfig, suspending until that call returns.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.aem.domain

import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfigHelper
import au.com.welberia.customerapp.common.framework.appsettings.feature.aem.AemEnvironmentType

class SaveAemEnvironmentConfigUseCaseImpl(
    private val environmentConfigHelper: EnvironmentConfigHelper,
) : SaveAemEnvironmentConfigUseCase {

    /**
     * Takes an enum, not a label, so text such as a display string can first be converted with
     * safeValueOf.
     */
    override suspend fun invoke(aemEnvironmentType: AemEnvironmentType) {
        environmentConfigHelper.saveAemEnvironmentConfig(aemEnvironmentType)
    }
}
