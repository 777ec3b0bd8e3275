/*
 * Builds the login SDK's AuthConfig from EnvironmentConfig and hands it to AuthStateHolder.
 * configureAuthSdk asks GetOathProviderUseCase for the active provider and checks that provider's
 * required fields. It then calls initializeClpSdk, which assembles the config through
 * buildCLPSdkConfig and the get* helpers. Each helper takes the ciam fields for OKTA and the
 * salesforce fields otherwise. Setup errors are logged and shown as a toast, not thrown.
 */
package au.com.welberia.customerapp.common.auth

import android.util.Log
import android.widget.Toast
import app.auth.AuthStateHolder
import app.auth.AuthConfig
import app.auth.EndSessionRequestConfig
import app.auth.OAuthProvider
import app.auth.TokenToJwtRequestConfig
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfig
import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfigHelper
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.GetOathProviderUseCase
import au.com.welberia.customerapp.service.analytics.AdobeAnalyticsHelper
import au.com.welberia.customerapp.util.getColorStringFromAttr
import kotlinx.coroutines.runBlocking
import nz.co.state.R

class AuthConfigurator(
    private val iagApplication: IAGApplication,
    private val getOathProviderUseCase: GetOathProviderUseCase,
    private val environmentConfigHelper: EnvironmentConfigHelper
) {
    /**
     * Read from the helper on first use and then cached, so later values of
     * environmentConfigHelper.config are not picked up.
     */
    private val environmentConfig: EnvironmentConfig by lazy {
        environmentConfigHelper.config
    }

    private fun buildCLPSdkConfig(oauthProvider: OAuthProvider): AuthConfig {
        val brandName = iagApplication.getString(R.string.ciam_brand_name)
        // Resolved from the BrandPrimaryColor theme attribute of iagApplication.currentActivity.
        val clpColorName = getColorStringFromAttr(
            iagApplication.currentActivity,
            R.attr.BrandPrimaryColor
        )

        val clientId = if (oauthProvider == OAuthProvider.OKTA) {
            environmentConfig.ciamClientId
        } else {
            environmentConfig.salesforceClientId
        }

        // The same client secret is used for both providers.
        val clientSecret = environmentConfig.oauthProviderClientSecret

        val authUrl = getAuthUrl(oauthProvider)
        val tokenUrl = getTokenUrl(oauthProvider)

        val redirectUrl = if (oauthProvider == OAuthProvider.OKTA) {
            environmentConfig.ciamRedirectUrl
        } else {
            environmentConfig.salesforceRedirectUrl
        }

        val endSessionUrl = if (oauthProvider == OAuthProvider.OKTA) {
            environmentConfig.ciamEndSessionUrl
        } else {
            environmentConfig.salesforceEndSessionUrl
        }

        val endSessionHeaders = getEndSessionHeaders(oauthProvider)

        val endSessionWebUrl = if (oauthProvider == OAuthProvider.OKTA) {
            environmentConfig.oauthProviderEndSessionWebUrl
        } else {
            environmentConfig.salesforceOauthProviderEndSessionWebUrl
        }

        val endSessionRequestConfig =
            EndSessionRequestConfig(endSessionUrl, endSessionWebUrl, endSessionHeaders)

        val tokenToJwtConfig = getTokenToJwtConfig(oauthProvider)

        // All arguments are passed by position, so this order must match the AuthConfig
        // constructor.
        return AuthConfig(
            oauthProvider,
            brandName,
            clpColorName,
            authUrl,
            clientId,
            clientSecret,
            tokenUrl,
            redirectUrl,
            endSessionRequestConfig,
            tokenToJwtConfig
        )
    }

    /**
     * runBlocking makes the calling thread wait until the visitor tracking has been appended to
     * the chosen URL.
     */
    private fun getAuthUrl(oauthProvider: OAuthProvider) = runBlocking {
        val url = if (oauthProvider == OAuthProvider.OKTA) {
            environmentConfig.ciamAuthUrl
        } else {
            environmentConfig.salesforceAuthUrl
        }
        AdobeAnalyticsHelper.appendVisitorTrackingToUrl(url)
    }

    private fun getEndSessionHeaders(oauthProvider: OAuthProvider): Map<String, String> {
        val endSessionEnvirionment = if (oauthProvider == OAuthProvider.OKTA) {
            environmentConfig.ciamEndSessionEnv
        } else {
            environmentConfig.salesforceEndSessionEnv
        }

        // Headers are sent only when the ciam API key and the provider's environment are both
        // non-empty. If either is empty, for example a blank salesforceEndSessionEnv, the
        // end-session request gets an empty map. The API key comes from the ciam field for both
        // providers.
        return if (environmentConfig.ciamEndSessionApiKey.isNotEmpty() &&
            endSessionEnvirionment.isNotEmpty()
        ) {
            val devLabsApiKeyHeader = "x-apikey"
            val devLabsEnvironmentHeader = "X-IAG-DEVLABS-ENV"
            val xIagBrandHeader = "X-IAG-BRAND"
            val xIagChannelHeader = "X-IAG-CHANNEL"

            mapOf(
                devLabsApiKeyHeader to environmentConfig.ciamEndSessionApiKey,
                devLabsEnvironmentHeader to endSessionEnvirionment,
                xIagBrandHeader to iagApplication.getString(R.string.brand_header),
                xIagChannelHeader to iagApplication.getString(R.string.channel_digital_header)
            )
        } else {
            emptyMap()
        }
    }

    private fun getTokenToJwtConfig(oauthProvider: OAuthProvider): TokenToJwtRequestConfig? {
        val tokenToJwtUrl = if (oauthProvider == OAuthProvider.OKTA) {
            environmentConfig.oauthProviderJwtEndpoint
        } else {
            environmentConfig.salesforceOauthProviderJwtEndpoint
        }
        // A null JWT endpoint yields null, so AuthConfig gets no TokenToJwtRequestConfig.
        return tokenToJwtUrl?.let { TokenToJwtRequestConfig(it) }
    }

    private fun getTokenUrl(oauthProvider: OAuthProvider): String? {
        return if (oauthProvider == OAuthProvider.OKTA) {
            // For OKTA, a token URL from the helper's dynamic config takes precedence;
            // ciamTokenUrl is used only when that is null.
            environmentConfigHelper.oauthDynamicConfigTokenUrl
                ?: environmentConfig.ciamTokenUrl
        } else {
            environmentConfig.salesforceTokenUrl
        }
    }

    /**
     * Any exception from building the config or from initialize is caught here, logged and shown
     * as a short toast, so the caller carries on instead of crashing.
     */
    private fun initializeClpSdk(oauthProvider: OAuthProvider) {
        try {
            val clpConfig = buildCLPSdkConfig(oauthProvider)
            AuthStateHolder.defaultConfig.initialize(iagApplication, clpConfig)
        } catch (e: Exception) {
            Log.e("view_utils", "Could not initialize CLP Sdk", e)
            Toast.makeText(
                iagApplication.applicationContext,
                R.string.login_ciam_error_sdk_initialization,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun isClpSdkConfigValid(oauthProvider: OAuthProvider): Boolean {
        // This when has no else branch, so any new provider value must be handled here before it
        // compiles.
        return when (oauthProvider) {
            OAuthProvider.OKTA -> isOktaClpSdkConfigValid()
            OAuthProvider.SALESFORCE -> isSalesforceClpSdkConfigValid()
        }
    }

    private fun isOktaClpSdkConfigValid(): Boolean {
        with(environmentConfig) {
            // Valid only when all five fields are non-null and non-blank; an empty or
            // whitespace-only value fails the check. The static ciamTokenUrl is checked even when
            // getTokenUrl would use the dynamic URL.
            return listOf(
                ciamClientId,
                ciamAuthUrl,
                ciamTokenUrl,
                ciamRedirectUrl,
                ciamEndSessionUrl
            ).all { !it.isNullOrBlank() }
        }
    }

    private fun isSalesforceClpSdkConfigValid(): Boolean {
        with(environmentConfig) {
            return listOf(
                salesforceClientId,
                salesforceAuthUrl,
                salesforceTokenUrl,
                salesforceRedirectUrl,
                salesforceEndSessionUrl
            ).all { !it.isNullOrBlank() }
        }
    }

    fun configureAuthSdk() {
        val oauthProvider = getOathProviderUseCase()

        // Only the failure case writes isClpSdkInitializedSuccessfully; a valid config leaves the
        // flag unchanged. initializeClpSdk is called either way.
        if (!isClpSdkConfigValid(oauthProvider)) {
            iagApplication.isClpSdkInitializedSuccessfully = false
        }

        initializeClpSdk(oauthProvider)
    }
}
