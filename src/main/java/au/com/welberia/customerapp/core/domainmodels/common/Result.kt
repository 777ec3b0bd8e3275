/*
 * Models an outcome as Loading, Success carrying data, or Error carrying an exception; the
 * companion builds the last two as extensions or as plain calls.
 */
package au.com.welberia.customerapp.core.domainmodels.common

sealed interface Result<out T> {

    object Loading : Result<Nothing>

    data class Success<out T>(val data: T) : Result<T>

    data class Error(val exception: Exception) : Result<Nothing>

    companion object {
        fun <T : Exception> T.error() = Error(this)

        fun <T> T.success(): Success<T> {
            return Success(this)
        }

        /** The same, called as Result.error(exception) and Result.success(value). */
        @JvmName("errorOf")
        fun error(exception: Exception) = Error(exception)

        /**
         * JvmName prevents a JVM signature clash with the extension form above.
         */
        @JvmName("successOf")
        fun <T> success(data: T): Success<T> = Success(data)
    }
}
