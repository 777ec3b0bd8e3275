package au.com.welberia.customerapp.feature.login.commonauth.domain

/**
 * Provides functionality for identifying if the OAuth config has changed since the user last authorized.
 */
interface HasAuthConfigChangedSinceLastAuthorizationUseCase {
    /**
     * True when the OAuth config differs from the one used at the last authorization.
     */
    operator fun invoke(): Boolean
}
