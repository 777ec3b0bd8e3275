/*
 * Chooses the OAuth provider for sign-in. Apps whose appName is listed in auApps always get OKTA.
 * Other apps get OKTA only when a fetched feature flag is enabled, and SALESFORCE otherwise.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain

import app.auth.OAuthProvider
import au.com.welberia.customerapp.application.ApplicationManager
import au.com.welberia.customerapp.util.appName
import kotlinx.coroutines.runBlocking

class GetOathProviderUseCaseImpl(
    private val applicationManager: ApplicationManager
) : GetOathProviderUseCase {

    private val auApps = listOf("NRMA")

    override fun invoke(): OAuthProvider {
        return if (auApps.contains(appName)) {
            OAuthProvider.OKTA
        } else {
            // runBlocking blocks the calling thread until the feature status arrives, because
            // invoke is not a suspend function.
            val isOktaSignInForEpEnabled = runBlocking {
                applicationManager
                    .getFeatureStatusAwait()
                    .isOktaSignInForEpEnabled
            }
            // A null flag is treated as disabled.
            if (isOktaSignInForEpEnabled == true) {
                OAuthProvider.OKTA
            } else
                OAuthProvider.SALESFORCE
        }
    }

}
