/*
 * Stores and reads the app's environment choices in a dedicated preferences store: the backend
 * environment, the selected BFF mock target, the local mock IP address and an optional AEM
 * environment override. Save methods write each choice under a key built on the settings key.
 * Switching to a different backend environment also clears the app settings and the AEM override
 * keys. Lookups map a stored environment name to a config from environmentConfigs, fall back to
 * staging when none is stored, and then apply the AEM override when it is enabled. The public
 * config property is fixed to the production config when the helper is built.
 */
package au.com.welberia.customerapp.common.framework.appsettings.config.data

import android.util.Log
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.framework.appsettings.feature.aem.AemEnvironmentType
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.EnvironmentType
import au.com.welberia.customerapp.service.shareprefrences.AppSettings
import au.com.welberia.customerapp.service.shareprefrences.SharePreferencesHelper
import au.com.welberia.customerapp.common.logging.logTag

class EnvironmentConfigHelper(
    val iagApplication: IAGApplication,
    val appSettings: AppSettings,
    val environmentConfigs: EnvironmentConfigs
) : SharePreferencesHelper(iagApplication, settingsConfigKey) {

    companion object {
        /**
         * Passed to the preferences base class, and used as the prefix of every key below.
         */
        private const val settingsConfigKey = "com.iaglimited.mobile.android.dicustomerapp.iag.settings.config"
        private const val environmentConfigKey = "$settingsConfigKey.current_environment_config"
        private const val localMockIpAddressKey = "$settingsConfigKey.local_mock_ip_address"
        private const val bffMockSelectedEnvironmentKey = "$settingsConfigKey.bff_mock_selected_environment"
        private const val aemEnvironmentConfigKey = "$settingsConfigKey.current_aem_environment_config"
        private const val aemEnvironmentOverrideEnabledConfigKey = "$settingsConfigKey.aem_environment_config_override_enabled"
        /**
         * Returned by localMockIpAddress when no address has been saved.
         */
        private const val DEFAULT_LOCAL_MOCK_IP_ADDRESS = "10.0.2.2"
    }

    /**
     * Set once from the production config; the mock checks and current-type properties below all
     * read from it, not from the stored choice.
     */
    val config: EnvironmentConfig = environmentConfigs.productionEnvironmentConfig

    /**
     * A new list is built on each read, listing every backend environment in a fixed order.
     */
    val environmentOptions: List<EnvironmentType>
        get() = listOf(
            EnvironmentType.LOCAL_MOCK,
            EnvironmentType.REMOTE_MOCK,
            EnvironmentType.BFF_MOCK,
            EnvironmentType.SYS,
            EnvironmentType.DEV,
            EnvironmentType.TST,
            EnvironmentType.BAT,
            EnvironmentType.TRN,
            EnvironmentType.STAGING,
            EnvironmentType.PRODUCTION
        )

    val aemEnvironmentOptions: List<AemEnvironmentType>
        get() = listOf(
            AemEnvironmentType.LOCAL_MOCK,
            AemEnvironmentType.REMOTE_MOCK,
            AemEnvironmentType.TEST,
            AemEnvironmentType.STAGING,
            AemEnvironmentType.CMS_STAGING,
            AemEnvironmentType.PROD
        )

    /**
     * Only non-mock, non-production targets are valid here; selectedBffMockEnvironment falls back
     * to DEV for anything outside this list.
     */
    val bffMockEnvironments: List<EnvironmentType>
        get() = listOf(
            EnvironmentType.DEV,
            EnvironmentType.TST,
            EnvironmentType.BAT,
            EnvironmentType.TRN,
            EnvironmentType.SYS,
            EnvironmentType.STAGING
        )

    /**
     * Case-insensitive match of the config's environment name against the display name of
     * BFF_MOCK.
     */
    val isBffMockEnvironment: Boolean
        get() = config.environment.equals(EnvironmentType.BFF_MOCK.display, true)

    val isLocalMockEnvironment: Boolean
        get() = config.environment.equals(EnvironmentType.LOCAL_MOCK.display, true)

    /**
     * Reads false until a flag has been saved, and again after resetAemEnvironmentConfiguration
     * removes it.
     */
    val aemEnvironmentOverrideEnabled: Boolean
        get() = getBoolean(aemEnvironmentOverrideEnabledConfigKey, false)

    val currentAemEnvironmentType: AemEnvironmentType
        get() = AemEnvironmentType.safeValueOf(config.aemEnvironment)

    /**
     * Derived from the fixed config, so saving a new environment does not change this value within
     * the helper.
     */
    val currentEnvironmentType: EnvironmentType
        get() = EnvironmentType.safeValueOf(config.environment)

    /**
     * Falls back to DEFAULT_LOCAL_MOCK_IP_ADDRESS when nothing is stored under the key.
     */
    val localMockIpAddress: String?
        get() = getString(localMockIpAddressKey, DEFAULT_LOCAL_MOCK_IP_ADDRESS)

    val oauthDynamicConfigTokenUrl: String?
        get() = appSettings.getOauthDynamicConfigTokenUrl()

    val selectedBffMockEnvironment: EnvironmentType
        get() {
            // A non-empty UI test override takes precedence over the stored choice; when neither
            // exists, the display name of DEV is used.
            val selectedEnvironment = if (iagApplication.iagEnvironmentForUiTest.isNotEmpty()) {
                // handle the case when the environment is overridden for UI tests
                EnvironmentType.safeValueOf(iagApplication.iagEnvironmentForUiTest)
            } else {
                // if there is no environment override for UI tests, then use the environment from the storage
                EnvironmentType.safeValueOf(
                    getString(bffMockSelectedEnvironmentKey, null) ?: EnvironmentType.DEV.display
                )
            }

            // Any result outside bffMockEnvironments is replaced. For example, an override of
            // PRODUCTION yields DEV, while a stored TST is kept.
            return selectedEnvironment.takeIf { selectedEnvironment in bffMockEnvironments } ?: EnvironmentType.DEV
        }

    /**
     * Saving a type has no effect on lookups unless the override flag is also saved as true.
     */
    fun saveAemEnvironmentConfig(aemEnvironmentType: AemEnvironmentType) {
        Log.d(logTag(this), "Saving Aem Environment Config: ${aemEnvironmentType.display}")
        setString(aemEnvironmentConfigKey, aemEnvironmentType.display, isBlocking = true)
    }

    fun saveAemEnvironmentConfigOverrideEnabled(enabled: Boolean) {
        Log.d(logTag(this), "Saving Aem Environment Config Override Enabled: $enabled")
        setBoolean(aemEnvironmentOverrideEnabledConfigKey, enabled, isBlocking = true)
    }

    fun saveBffMockEnvironment(selectedBffEnvironment: EnvironmentType) {
        Log.d(logTag(this), "Saving Bff mock environment config: ${selectedBffEnvironment.display}")
        setString(bffMockSelectedEnvironmentKey, selectedBffEnvironment.display, isBlocking = true)
    }

    fun saveEnvironmentConfig(environmentType: EnvironmentType) {
        Log.d(logTag(this), "Saving Environment Config: ${environmentType.display}")
        // The stored name, or the current config's name if none is stored, is compared with the
        // new one. For example, stored DEV and new TST clears all app settings and both AEM
        // override keys, while saving DEV again only rewrites the key.
        if ((getString(environmentConfigKey, null) ?: config.environment) != environmentType.display) {
            appSettings.clearSharedPreferences(isBlocking = true)
            resetAemEnvironmentConfiguration()
        }
        setString(environmentConfigKey, environmentType.display, isBlocking = true)
    }

    fun saveLegacyUpgradeSetting(simulateLegacyAppUpgrade: Boolean) {
        // Enabling marks the old app's onboarding as done and resets the current onboarding flag.
        // Disabling only clears the old flag and leaves isOnboardingComplete as it is.
        if (simulateLegacyAppUpgrade) {
            appSettings.setOldAppOnBoardingComplete(true)
            appSettings.isOnboardingComplete = false
        } else {
            appSettings.setOldAppOnBoardingComplete(false)
        }
    }

    fun saveLocalMockIpAddress(ipAddress: String) {
        setString(localMockIpAddressKey, ipAddress, isBlocking = true)
    }

    fun saveOauthDynamicConfigTokenUrl(oauthTokenUrl: String?) {
        appSettings.setOauthDynamicConfigTokenUrl(oauthTokenUrl)
    }

    /**
     * Resolves the AEM base URL for each AEM environment. For LOCAL_MOCK, any {ip_address} token
     * is replaced by the stored local mock address, or by an empty string if that address is null.
     */
    private fun getAemUrlForAemEnvironmentType(aemEnvironmentType: AemEnvironmentType) = when (aemEnvironmentType) {
        AemEnvironmentType.LOCAL_MOCK -> deobfuscate("").replace(
            "{ip_address}",
            localMockIpAddress.orEmpty()
        )
        AemEnvironmentType.REMOTE_MOCK -> deobfuscate("")
        AemEnvironmentType.TEST -> deobfuscate("")
        AemEnvironmentType.STAGING -> deobfuscate("")
        AemEnvironmentType.CMS_STAGING -> deobfuscate("")
        AemEnvironmentType.PROD -> deobfuscate("K0087Q0078i0078u0048G5268n0534D5253z5253v5787z5727g5277c0543O5247m5238b0543h0528I0519")
    }

    /**
     * Maps every EnvironmentType to its config. LOCAL_MOCK and BFF_MOCK are built on each call,
     * from the stored IP address and the selected BFF target.
     */
    private fun getEnvironmentConfigForEnvironmentType(environmentType: EnvironmentType) = when (environmentType) {
        EnvironmentType.LOCAL_MOCK -> environmentConfigs.getLocalMockEnvironmentConfig(localMockIpAddress.orEmpty())
        EnvironmentType.REMOTE_MOCK -> environmentConfigs.remoteMockEnvironmentConfig
        EnvironmentType.BFF_MOCK -> environmentConfigs.getBffMockEnvironmentConfig(selectedBffMockEnvironment)
        EnvironmentType.SYS -> environmentConfigs.sysEnvironmentConfig
        EnvironmentType.DEV -> environmentConfigs.devEnvironmentConfig
        EnvironmentType.TST -> environmentConfigs.tstEnvironmentConfig
        EnvironmentType.BAT -> environmentConfigs.batEnvironmentConfig
        EnvironmentType.TRN -> environmentConfigs.trnEnvironmentConfig
        EnvironmentType.STAGING -> environmentConfigs.stagingEnvironmentConfig
        EnvironmentType.PRODUCTION -> environmentConfigs.productionEnvironmentConfig
    }

    private fun getEnvironmentConfigWithAemEnvironmentOverride(environmentConfig: EnvironmentConfig): EnvironmentConfig {
        // With the override off, the config is returned untouched.
        return if (!aemEnvironmentOverrideEnabled) {
            environmentConfig
        } else {
            // Only a stored AEM type triggers the override. The copy swaps in that type's URL and
            // display name and keeps every other field as given. With no stored type, the input is
            // returned.
            getString(aemEnvironmentConfigKey, null)
                ?.let { AemEnvironmentType.safeValueOf(it) }
                ?.let { aemEnvironmentType ->
                    environmentConfig.copy(
                        wayfareAEMUrl = getAemUrlForAemEnvironmentType(aemEnvironmentType),
                        aemEnvironment = aemEnvironmentType.display
                    )
                }
                ?: environmentConfig
        }
    }

    private fun getSavedEnvironmentConfig(): EnvironmentConfig {
        // Null when no environment has been saved, which leads to the staging fallback below.
        var environmentConfig = getString(environmentConfigKey, null)
            ?.let { environmentType -> getEnvironmentConfigForEnvironmentType(EnvironmentType.safeValueOf(environmentType)) }

        if (environmentConfig == null) {
            Log.d(logTag(this), "No existing stored environment config is available. Using default Staging config.")
            environmentConfig = environmentConfigs.stagingEnvironmentConfig
        }

        // The AEM override applies to the staging fallback as well as to a stored choice.
        return getEnvironmentConfigWithAemEnvironmentOverride(environmentConfig)
    }

    /**
     * Removing both keys turns the override off, since aemEnvironmentOverrideEnabled then reads
     * its default of false.
     */
    private fun resetAemEnvironmentConfiguration() = remove(
        arrayOf(aemEnvironmentConfigKey, aemEnvironmentOverrideEnabledConfigKey)
    )
}
