/*
 * Posts a new driver to the amendments API for validation and wraps the outcome in a TaskResult. A
 * successful response is mapped to a VehicleDriver. When any exception is thrown, the HTTP error
 * body, if there is one, is parsed as a DataAddDriver. A parsed body with valid explicitly false
 * becomes a ValidationException carrying the mapped body. Every other failure falls back to
 * getApiException built from the original exception and body.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.data.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.getApiException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.data.service.EditAmendmentsApiService
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.data.model.DataAddDriver
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.data.model.mapper.toDataModel
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.AddDriver
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.VehicleDriver
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.mapper.toVehicleDriver
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.repository.AddDriversRepository
import au.com.welberia.customerapp.service.api.gsonSingle
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@Instrumented
class AddDriversRepositoryImpl(
    private val editAmendmentsApiService: EditAmendmentsApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : AddDriversRepository {

    override suspend fun validateAddDrivers(
        policyId: String,
        assetId: String,
        amendmentId: String,
        token: String,
        body: AddDriver
    ): TaskResult<VehicleDriver, AppException> {
        return try {
            // The call runs on ioDispatcher, which defaults to Dispatchers.IO and can be swapped
            // through the constructor, for example in tests.
            withContext(ioDispatcher) {
                // The domain body is converted with toDataModel before being sent.
                val dataAddDrivers = editAmendmentsApiService.postAddDriver(
                    policyId, assetId, amendmentId, token, body.toDataModel()
                )
                TaskResult.Success(dataAddDrivers.toVehicleDriver())
            }
        } catch (e: Exception) {
            // Only an HttpException yields an error body. For any other exception errorBody is
            // null.
            val errorBody = (e as? HttpException)?.response()?.errorBody()?.string()
            try {
                val dataAddDriver = gsonSingle.fromJson(
                    errorBody,
                    DataAddDriver::class.java
                )
                // The check is for false explicitly, so a null parse result or a null or true
                // valid falls through to the generic error.
                if (dataAddDriver?.valid == false) {
                    TaskResult.Failure(
                        AppException.ValidationException(
                            data = dataAddDriver.toDomainModel()
                        )
                    )
                } else {
                    TaskResult.Failure(getApiException(e, errorBody))
                }
            } catch (ex: Throwable) {
                // A failure while parsing or mapping the error body is absorbed here and reported
                // as the generic API error for the original exception.
                TaskResult.Failure(getApiException(e, errorBody))
            }
        }
    }
}
