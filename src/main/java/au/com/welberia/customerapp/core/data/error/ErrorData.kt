/*
 * Pairs an exception with an optional parsed error body of type T.
 */
package au.com.welberia.customerapp.core.data.error

data class ErrorData<T>(
    val data: T? = null,
    val exception: Exception
)
