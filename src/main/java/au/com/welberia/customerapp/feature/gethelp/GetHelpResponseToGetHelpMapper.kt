/*
 * Runs mapToGetHelp on a response and wraps the outcome in a Result. A successful mapping gives
 * Success with the GetHelp. If anything is thrown, including NullPointerException from the
 * mapper's !! checks, it is logged and Error is returned.
 */
package au.com.welberia.customerapp.feature.gethelp

import au.com.welberia.customerapp.core.domain.models.common.Result
import au.com.welberia.customerapp.core.domain.models.common.exceptions.GenericException
import au.com.welberia.customerapp.core.ui.utils.IconProviderImpl
import au.com.welberia.customerapp.common.logging.ErrorLogger

class GetHelpResponseToGetHelpMapper(
    private val iconProvider: IconProviderImpl,
    private val errorLogger: ErrorLogger
) {

    operator fun invoke(getHelpResponse: GetHelpResponse): Result<Exception, GetHelp> {
        return try {
            Result.Success(getHelpResponse.mapToGetHelp(iconProvider))
        } catch (exception: Throwable) {
            errorLogger.log(
                "GetHelpResponseToGetHelpMapper",
                "Error mapping GetHelpResponse to GetHelp",
                exception
            )
            // The caught exception goes only to the logger. Callers always receive a fresh
            // GenericException, whatever the cause.
            Result.Error(GenericException())
        }
    }
}
