/*
 * Returns the helper's currentAemEnvironmentType, read again on each invoke. The class holds no
 * state beyond the injected helper.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.aem.domain

import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfigHelper
import au.com.welberia.customerapp.common.framework.appsettings.feature.aem.AemEnvironmentType

class GetCurrentAemEnvironmentUseCaseImpl(
    private val environmentConfigHelper: EnvironmentConfigHelper,
) : GetCurrentAemEnvironmentUseCase {

    override fun invoke(): AemEnvironmentType = environmentConfigHelper.currentAemEnvironmentType
}
