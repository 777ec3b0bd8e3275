package au.com.welberia.customerapp.feature.login.commonauth.domain

/**
 * Provides functionality for identifying if the OAuth flow configuration has changed
 * since last successful login.
 */
interface IsAuthMethodSwitchedUseCase {
    /**
     * True when the OAuth flow configuration changed since the last successful login.
     */
    operator fun invoke(): Boolean
}
