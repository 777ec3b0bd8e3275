package au.com.welberia.customerapp.core.domain.models.common

/**
 * Invokes the given [action] on the Result when it is a [Result.Success] whose data matches
 * [isEmptyPredicate].
 *
 * Example:
 *
 * ```
 * someResult()
 *   .empty( { dataPredicate } ) { result ->
 *      // e.g. Pattern match here with expected result type
 *      when(result) {
 *         is Success ->  action()
 *         is Error -> action()
 *         is Loading -> action()
 *      }
 *    }
 * ```
 *
 * @return The original result
 */
public inline fun <Error, Success> Result<Error, Success>.empty(
    isEmptyPredicate: (Success) -> Boolean,
    action: (Result<Error, Success>) -> Unit
): Result<Error, Success> = also { if (it is Result.Success && isEmptyPredicate(it.data)) action(it) }

/**
 * Invokes the given action on the Result.
 *
 * This allows you to better unpack the generic type whilst also being able to execute functions on the
 * [Result] retaining the generic type.
 *
 * Examples:
 * ```
 * // Apply a success action
 * someResult().apply {
 *     success { result -> successEvaluator(result) }
 * }
 * ```
 * ```
 * // Apply an empty check and add some logging
 * someResult().apply {
 *     empty({ data -> data.imAnEmptyList }) { result ->
 *       logger.log(result::class.toString())
 *     }
 * }
 * ```
 *
 * @param action The action to apply to the Result
 *
 * @return The original result
 */
public inline operator fun <Error, Success> Result<Error, Success>.invoke(
    action: (Result<Error, Success>) -> Unit
): Result<Error, Success> = also { action(it) }

/**
 * Invokes the given action when the Result is a [Result.Success], returning the original result.
 */
public inline fun <Error, Success> Result<Error, Success>.success(
    action: (Result<Error, Success>) -> Unit
): Result<Error, Success> = also { if (it is Result.Success) action(it) }

/**
 * Invokes the given action when the Result is a [Result.Error], returning the original result.
 */
public inline fun <Error, Success> Result<Error, Success>.error(
    action: (Result<Error, Success>) -> Unit
): Result<Error, Success> = also { if (it is Result.Error) action(it) }

/**
 * Invokes the given action when the Result is a [Result.Loading], returning the original result.
 */
public inline fun <Error, Success> Result<Error, Success>.loading(
    action: (Result<Error, Success>) -> Unit
): Result<Error, Success> = also { if (it is Result.Loading) action(it) }
