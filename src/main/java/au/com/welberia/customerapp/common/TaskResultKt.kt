/*
 * Converts flows and coroutine calls into TaskResult values with AppException errors: asResult
 * wraps each emission as a Success and ends with one Failure on an upstream exception.
 */
@file:JvmName("TaskResultKt")

package au.com.welberia.customerapp.common

import au.com.welberia.customerapp.common.data.util.getApiException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import retrofit2.HttpException

fun <T : Any> Flow<T>.asResult(): Flow<TaskResult<T, AppException>> {
    return this
        .map<T, TaskResult<T, AppException>> {
            TaskResult.Success(it)
        }
        .catch { throwable ->
            val error = (throwable as? Exception) ?: Exception()
            emit(
                (throwable as? HttpException)?.response()?.errorBody()?.string().let {
                    getApiException(error, it)
                }.let {
                    TaskResult.Failure(it)
                }
            )
        }
}

@SuppressWarnings("TooGenericExceptionCaught")
suspend inline fun <T> catchingCancellationException(
    func: () -> TaskResult<T, AppException>,
): TaskResult<T, AppException> {
    return try {
        func()
    } catch (ce: CancellationException) {
        TaskResult.defaultFailure()
    }
}

/** The failure that a cancelled coroutine's use case returns in place of rethrowing. */
fun <T> TaskResult.Companion.defaultFailure(): TaskResult<T, AppException> =
    TaskResult.Failure(AppException.CoroutineCancelledException())
