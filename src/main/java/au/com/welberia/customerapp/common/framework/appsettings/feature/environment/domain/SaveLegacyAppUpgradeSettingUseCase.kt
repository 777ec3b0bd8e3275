/*
 * Contract for saving whether a legacy app upgrade is simulated.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain

interface SaveLegacyAppUpgradeSettingUseCase {
    suspend operator fun invoke(simulateLegacyAppUpgrade: Boolean)
}
