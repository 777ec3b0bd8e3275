/*
 * Models a value as empty, loading, succeeded with data of type T, or failed with an error of type
 * E, with checks for three of these states.
 */
package au.com.welberia.customerapp.common

import androidx.compose.runtime.Stable

@Stable
sealed class ReactiveResult<T, E> {
    class Empty<T, E> : ReactiveResult<T, E>()

    class Loading<T, E> : ReactiveResult<T, E>()

    class Success<T, E>(val data: T) : ReactiveResult<T, E>()

    class Error<T, E>(val error: E) : ReactiveResult<T, E>()

    fun isSuccess() = this is Success

    fun isError() = this is Error

    fun isLoading() = this is Loading
}
