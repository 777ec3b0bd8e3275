/*
 * Defines the closed set of failures a rewards call can report, each with an optional message;
 * only the unknown and no-retry kinds also carry an optional list of error items.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.common

sealed class ApiException(
    message: String? = null,
) : Exception(message) {
    class NetworkException(
        message: String? = null,
    ) : ApiException(message)

    class TimeoutException(
        message: String? = null,
    ) : ApiException(message)

    class UnknownApiException(
        message: String? = null,
        val apiError: List<RewardsErrorItem>? = null,
    ) : ApiException(message)

    /**
     * RewardResult sets showError to false for this kind, so no error content is shown for it.
     */
    class UnAuthorisedException(
        message: String? = null,
    ) : ApiException(message)

    class OutageException(
        message: String? = null,
    ) : ApiException(message)

    /**
     * RewardResult treats only this kind as not retryable.
     */
    class NoRetryApiException(
        message: String? = null,
        val apiError: List<RewardsErrorItem>? = null,
    ) : ApiException(message)
}
