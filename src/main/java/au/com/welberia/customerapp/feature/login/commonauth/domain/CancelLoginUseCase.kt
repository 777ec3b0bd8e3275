package au.com.welberia.customerapp.feature.login.commonauth.domain

/**
 * Provides functionality for cancelling a login task.
 */
interface CancelLoginUseCase {
    /**
     * Cancels the ongoing login task.
     */
    fun cancelLoginTask()
}
