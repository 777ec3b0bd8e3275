/*
 * Exposes the OAuthProvider to use, returned synchronously on each invoke.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain

import app.auth.OAuthProvider

interface GetOathProviderUseCase {
    operator fun invoke(): OAuthProvider
}
