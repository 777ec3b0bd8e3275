/*
 * Loads and saves the vehicle address amendment through EditAmendmentsApiService and wraps each
 * outcome in TaskResult. Both methods read the amendment id and token from AmendmentAuthority, run
 * the network call on ioDispatcher, and pass any caught Exception to handleApiException, so
 * callers receive a result value. Loading maps the response to the domain model; saving maps the
 * domain model back to a response-shaped body and yields Unit on success.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.data.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.data.service.EditAmendmentsApiService
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentAuthority
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.data.model.mapper.toDataModel
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.domain.model.EditVehicleAddress
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.domain.repository.EditVehicleAddressRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dispatcher defaults to Dispatchers.IO, and a caller may pass another one.
 */
internal class EditVehicleAddressRepositoryImpl(
    private val editAmendmentsApiService: EditAmendmentsApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : EditVehicleAddressRepository {

    override suspend fun getEditVehicleAddress(policyId: String, assetId: String, amendmentAuthority: AmendmentAuthority): TaskResult<EditVehicleAddress, AppException> {
        return try {
            withContext(ioDispatcher) {
                // A null id or token becomes an empty string before it reaches the service.
                val amendmentId = amendmentAuthority?.id.orEmpty()
                val amendmentToken = amendmentAuthority?.token.orEmpty()
                val editVehicleAddressResponse = editAmendmentsApiService.getEditVehicleAddress(
                    policyId = policyId,
                    assetId = assetId,
                    amendmentId = amendmentId,
                    token = amendmentToken
                )

                // Mapping runs inside the try, so an exception thrown while mapping is handled the
                // same way as a network failure.
                TaskResult.Success(editVehicleAddressResponse.toDomainModel())
            }
        } catch (exception: Exception) {
            // handleApiException turns the exception into the failure TaskResult that is returned.
            exception.handleApiException()
        }
    }

    override suspend fun saveEditVehicleAddress(policyId: String, assetId: String, amendmentAuthority: AmendmentAuthority, editVehicleAddress: EditVehicleAddress): TaskResult<Unit, AppException> {
        return try {
            withContext(ioDispatcher) {
                val amendmentId = amendmentAuthority?.id.orEmpty()
                val amendmentToken = amendmentAuthority?.token.orEmpty()
                val saveEditVehicleAddressRequest = editVehicleAddress.toDataModel()
                editAmendmentsApiService.putEditVehicleAddress(
                    policyId = policyId,
                    assetId = assetId,
                    amendmentId = amendmentId,
                    token = amendmentToken,
                    body = saveEditVehicleAddressRequest
                )

                // The PUT response is not read; success only means the call returned without
                // throwing.
                TaskResult.Success(Unit)
            }
        } catch (exception: Exception) {
            exception.handleApiException()
        }
    }
}
