/*
 * Models a rewards load as one of four states (loading, success with data, error with an
 * exception, or empty) and derives UI flags from the state on each read.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.common

sealed class RewardResult<T : Any> {

    val showContent: Boolean get() = isSuccess

    val showLoading: Boolean get() = this is Loading

    val showEmpty: Boolean get() = this is Empty

    val showError: Boolean get() = this is Error && exception !is ApiException.UnAuthorisedException

    /**
     * For any Error exactly one of isRetryableError and isNoRetryError is true; for other states
     * both are false.
     */
    val isRetryableError: Boolean get() = this is Error && exception !is ApiException.NoRetryApiException

    val isNoRetryError: Boolean get() = this is Error && exception is ApiException.NoRetryApiException

    val isError: Boolean get() = this is Error

    val isSuccess: Boolean get() = this is Success

    val errorOrNull: ApiException? get() = (this as? Error<T>)?.exception

    class Loading<T : Any> : RewardResult<T>()

    class Success<T : Any>(val data: T) : RewardResult<T>()

    class Error<T : Any>(val exception: ApiException) : RewardResult<T>()

    class Empty<T : Any> : RewardResult<T>()

    companion object {
        /**
         * A null argument becomes UnknownApiException, so every Error built here holds an
         * exception.
         */
        fun <T : Any> error(apiException: ApiException? = null): Error<T> = Error(
            apiException ?: ApiException.UnknownApiException(),
        )

        /**
         * For example, calling success on a value wraps it in Success.
         */
        fun <T : Any> T.success() = Success(this)
    }
}
