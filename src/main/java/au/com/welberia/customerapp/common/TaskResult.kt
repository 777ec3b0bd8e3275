/*
 * Wraps a task's outcome as a Success holding an item or a Failure holding an error. The companion
 * builds either one, and itemOrNull and errorOrNull return null for the side that is absent.
 */
package au.com.welberia.customerapp.common

import androidx.compose.runtime.Stable

@Stable
sealed class TaskResult<T, E> {

    companion object {

        fun <T, E> T.success(): Success<T, E> = Success(this)

        fun <T, E> E.failure(): Failure<T, E> = Failure(this)

        /** The call forms `TaskResult.success(item)` and `TaskResult.failure(error)` that callers use. */
        @JvmName("successOf")
        fun <T, E> success(item: T): Success<T, E> = Success(item)

        /**
         * JvmName keeps this from clashing with the extension form, which has the same JVM
         * signature.
         */
        @JvmName("failureOf")
        fun <T, E> failure(error: E): Failure<T, E> = Failure(error)
    }

    data class Success<T, E>(
        val item: T
    ) : TaskResult<T, E>()

    data class Failure<T, E>(
        val error: E
    ) : TaskResult<T, E>()

    fun isSuccess() = this is Success

    fun isFailure() = this is Failure

    fun itemOrNull() = (this as? Success)?.item

    fun errorOrNull() = (this as? Failure)?.error
}
