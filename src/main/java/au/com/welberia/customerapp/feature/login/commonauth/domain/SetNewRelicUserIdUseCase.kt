package au.com.welberia.customerapp.feature.login.commonauth.domain

/**
 * Provides functionality for setting the New Relic user ID.
 */
interface SetNewRelicUserIdUseCase {
    /**
     * Returns whether the user ID was accepted by the monitoring agent.
     */
    operator fun invoke(customerId: String): Boolean
}
