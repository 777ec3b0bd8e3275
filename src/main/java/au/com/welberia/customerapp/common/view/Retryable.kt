package au.com.welberia.customerapp.common.view

/**
 * An interface for something whose content can be retried.
 */
interface Retryable {

    /**
     * Determines whether the content should be retried.
     *
     * @see [resetRetry]
     */
    fun shouldRetry(): Boolean

    /**
     * Resets the retry state of this [Retryable].
     *
     * @see [shouldRetry]
     */
    fun resetRetry()
}
