/*
 * Holds one environment's settings as a mutable record: API endpoint and credentials, payment
 * gateway login, CIAM sign-in and sign-out URLs, content URLs and a feature-flag key. Most
 * properties are var, so callers can change them after creation.
 */
package au.com.welberia.customerapp.common.framework.appsettings.config.data

data class EnvironmentConfig(
    var apiUrl: String,
    var apiKey: String,
    var apiSecret: String,
    var bamboraUsername: String,
    var bamboraPassword: String,
    var bamboraMerchantAccount: String,
    var bamboraDebug: Boolean,
    var bamboraBaseUrl: String,
    var ciamWebsealUrl: String,
    var ciamClientId: String,
    var ciamAuthUrl: String,
    var ciamTokenUrl: String,
    var ciamRedirectUrl: String,
    var ciamEndSessionUrl: String,
    var ciamEndSessionApiKey: String,
    var ciamEndSessionEnv: String,
    var sscWebSealSessionHost: String?,
    var contactHistoryUrl: String,
    var wayfareUrl: String,
    var wayfareConsentsUrl: String,
    var wayfareAEMUrl: String,
    val environment: String,
    val aemEnvironment: String,
    val oauthProviderJwtEndpoint: String?,
    var oauthProviderClientSecret: String?,
    var oauthProviderEndSessionWebUrl: String?,
    var creditCardEncryptionKey: String,
    val launchDarklyApiKey: String,
    var bffMockApiKey: String
) {
    /**
     * Declared in the body, so these start empty and are left out of the generated equals,
     * hashCode, toString and copy.
     */
    var salesforceClientId: String = ""
    var salesforceAuthUrl: String = ""
    var salesforceTokenUrl: String = ""
    var salesforceRedirectUrl: String = ""
    var salesforceEndSessionUrl: String = ""
    var salesforceEndSessionEnv: String = ""
    var salesforceOauthProviderJwtEndpoint: String = ""
    var salesforceOauthProviderEndSessionWebUrl: String = ""

    /**
     * Exact string match, so any other apiUrl, even with a scheme or trailing slash, counts as
     * non-production.
     */
    fun isProd() = apiUrl == "api.insurer.example/services/consumer/mobile"
}
