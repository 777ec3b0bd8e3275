package au.com.welberia.customerapp.core.domain.models.common

/**
 * This represents a wrapper around a data value with an [Error] state.
 *
 * @param Error The type of the error value
 * @param Success The type of the data value.
 */
public sealed class Result<out Error, out Success> {
    /**
     * Represents the successful state.
     *
     * @param Success The type of the data value.
     * @property data The value of the data.
     *
     */
    public data class Success<out Error, out Success>(
        public val data: Success
    ) : Result<Error, Success>()

    /**
     * Represents the error state.
     *
     * Example:
     * ```
     *  Result.Error(errorEnum)
     * ```
     * @param Error The type of the error value
     * @property error The error.
     */
    public data class Error<out Error, out Success>(
        public val error: Error
    ) : Result<Error, Success>()

    /**
     * Represents the loading state.
     */
    public class Loading<out Error, out Success> : Result<Error, Success>()

    /**
     * These are extension functions declared in the companion object, so callers must import them
     * from Result.Companion. Error and Success are generic parameters here and can be any type,
     * not the nested classes.
     */
    public companion object {
        /**
         * Wraps this value in a [Result] in the [Success] state.
         * Example:
         * ```
         *  dataValue.success()
         * ```
         *
         * @return The created result.
         */
        public fun <Error, Success> Success.success(): Result.Success<Error, Success> =
            Result.Success(data = this)

        /**
         * Wraps this value in a [Result] in the [Error] state.
         * Example:
         * ```
         *  errorEnum.error()
         * ```
         *
         * @return The created result.
         */
        public fun <Error, Success> Error.error(): Result.Error<Error, Success> =
            Result.Error(error = this)

        /**
         * Creates a [Result] in the [Loading] state.
         * Example:
         * ```
         *  Result.loading()
         * ```
         *
         * @return The created result.
         */
        public fun <Error, Success> loading(): Loading<Error, Success> = Loading()
    }
}
