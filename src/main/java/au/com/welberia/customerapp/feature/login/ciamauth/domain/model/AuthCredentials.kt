/*
 * Holds an access token and an optional platform unique identifier.
 */
package au.com.welberia.customerapp.feature.login.ciamauth.domain.model

data class AuthCredentials(
    val accessToken: String,
    val oauthPlatformUniqueId: String?,
)
