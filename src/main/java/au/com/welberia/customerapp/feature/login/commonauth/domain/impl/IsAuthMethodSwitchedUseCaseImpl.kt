/*
 * Decides whether the OAuth provider now configured differs from the one stored at the last login.
 * A resource flag can turn the check off entirely, and a user with no stored login type whose
 * current provider is SALESFORCE counts as not switched.
 */
package au.com.welberia.customerapp.feature.login.commonauth.domain.impl

import app.auth.OAuthProvider
import au.com.welberia.customerapp.common.data.ResourceHelper
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.GetOathProviderUseCase
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.feature.login.commonauth.domain.IsAuthMethodSwitchedUseCase
import au.com.welberia.customerapp.feature.login.commonauth.domain.datainterface.LoginPreferencesRepository
import nz.co.state.R

internal class IsAuthMethodSwitchedUseCaseImpl(
    val featureStatus: GetFeatureStatus,
    val getOathProviderUseCase: GetOathProviderUseCase,
    val loginPreferencesRepository: LoginPreferencesRepository,
    val resourceHelper: ResourceHelper
) : IsAuthMethodSwitchedUseCase {
    override fun invoke(): Boolean {

        // Check if auth method switching is allowed
        if (!resourceHelper.getBool(R.bool.is_auth_type_switch_allowed)) {
            return false
        }

        // Get user's current enabled OAuth provider
        val oAuthProvider = getOathProviderUseCase.invoke()

        // User hasn't logged in yet
        if (loginPreferencesRepository.lastLoginAuthType == null && oAuthProvider == OAuthProvider.SALESFORCE) {
            return false
        }
        // Other cases with nothing stored give true, for example a null stored type with a
        // non-SALESFORCE provider, as does any stored provider that differs from the current one.
        return oAuthProvider != loginPreferencesRepository.lastLoginAuthType
    }
}
