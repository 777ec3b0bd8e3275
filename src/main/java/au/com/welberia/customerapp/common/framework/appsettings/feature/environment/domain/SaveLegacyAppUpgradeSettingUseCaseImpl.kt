/*
 * Implements SaveLegacyAppUpgradeSettingUseCase by passing the flag unchanged to
 * EnvironmentConfigHelper.saveLegacyUpgradeSetting, so both true and false go through the same
 * call.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain

import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfigHelper

class SaveLegacyAppUpgradeSettingUseCaseImpl(
    private val environmentConfigHelper: EnvironmentConfigHelper
) : SaveLegacyAppUpgradeSettingUseCase {
    override suspend operator fun invoke(simulateLegacyAppUpgrade: Boolean) =
        environmentConfigHelper.saveLegacyUpgradeSetting(simulateLegacyAppUpgrade)
}
