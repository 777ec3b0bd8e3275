/*
 * Fetches help content for a resource path as a cold flow, and reports failures as domain errors
 * instead of throwing. The single value from startWithLoading only triggers the work:
 * flatMapLatest turns it into one request through RetrieveGetHelp, and the mapper converts the
 * response before it is emitted. A catch stage then turns any exception from the request or the
 * mapper into a Result.Error. flowOn runs all of this on ioDispatcher.
 */
package au.com.welberia.customerapp.feature.gethelp

import au.com.welberia.customerapp.core.domain.models.common.Result
import au.com.welberia.customerapp.core.domain.models.common.exceptions.GenericException
import au.com.welberia.customerapp.core.domain.models.common.exceptions.NetworkException
import au.com.welberia.customerapp.core.domain.models.common.exceptions.TimeoutException
import au.com.welberia.customerapp.core.domain.models.common.exceptions.UnauthorisedException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class GetHelpUseCase(
    private val retrieveGetHelp: RetrieveGetHelp,
    private val getHelpResponseToGetHelpMapper: GetHelpResponseToGetHelpMapper,
    private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * Only exceptions thrown upstream are caught. After the Result.Error is emitted the flow
     * completes, so, for example, a 403 response yields one error carrying UnauthorisedException.
     */
    private fun mapApiErrorToDomainError(upstream: Flow<Result<Exception, GetHelp>>) = upstream
        .catch { error ->
            val exception = when (error) {
                is retrofit2.HttpException -> when (error.code()) {
                    // Both 401 and 403 count as unauthorised, while 408 and socket timeouts both
                    // count as timeouts.
                    HttpURLConnection.HTTP_UNAUTHORIZED,
                    HttpURLConnection.HTTP_FORBIDDEN -> UnauthorisedException()
                    HttpURLConnection.HTTP_CLIENT_TIMEOUT -> TimeoutException()
                    else -> GenericException()
                }
                is SocketTimeoutException -> TimeoutException()
                is UnknownHostException -> NetworkException()
                else -> GenericException()
            }
            emit(Result.Error(exception))
        }

    private fun retrieveGetHelpFrom(upstream: Flow<Result<Exception, GetHelp>>, resource: String): Flow<Result<Exception, GetHelp>> {
        return upstream
            .flatMapLatest {
                flow {
                    // The slash is added here, so a resource of "faq" requests the path "/faq".
                    val getHelpResponse = retrieveGetHelp("/$resource")
                    emit(getHelpResponseToGetHelpMapper(getHelpResponse))
                }
            }
    }

    private fun startWithLoading(): Flow<Result<Exception, GetHelp>> = flowOf(Result.Loading())

    operator fun invoke(resource :String) : Flow<Result<Exception, GetHelp>> = startWithLoading()
        .let { retrieveGetHelpFrom(it,resource) }
        .let { mapApiErrorToDomainError(it) }
        .flowOn(ioDispatcher)
}
