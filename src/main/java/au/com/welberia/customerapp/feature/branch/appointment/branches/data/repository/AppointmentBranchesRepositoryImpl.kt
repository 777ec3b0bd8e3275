package au.com.welberia.customerapp.feature.branch.appointment.branches.data.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.core.datamodels.appointment.toDomainModel
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.domainmodels.appointment.BranchAppointmentTimeSlots
import au.com.welberia.customerapp.core.domainmodels.appointment.Branches
import au.com.welberia.customerapp.feature.branch.appointment.branches.data.service.AppointmentBranchesApiService
import au.com.welberia.customerapp.feature.branch.appointment.branches.domain.repository.AppointmentBranchesRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Network work runs on Dispatchers.IO unless the caller passes another dispatcher.
 */
class AppointmentBranchesRepositoryImpl(
    private val appointmentBranchesApiService: AppointmentBranchesApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : AppointmentBranchesRepository {
    override suspend fun fetchAppointmentBranches(
        language: String,
        topic: String
    ): TaskResult<Branches, AppException> {
        // withContext suspends the caller until the block finishes and returns the block's last
        // expression, either the Success or handleApiException's result.
        return withContext(ioDispatcher) {
            try {
                val branches =
                    appointmentBranchesApiService
                        .getAppointmentBranches(
                            language,
                            topic,
                            true
                        )
                // Mapping is inside the try, so a conversion error is handled the same way as a
                // network error.
                TaskResult.Success(branches.toDomainModel())
            } catch (e: Exception) {
                handleApiException(e)
            }
        }
    }

    override suspend fun getBranchAppointmentTimeSlots(
        branch: String,
        date: String?
    ): TaskResult<BranchAppointmentTimeSlots, AppException> {
        return withContext(ioDispatcher) {
            try {
                val timeSlots =
                    appointmentBranchesApiService
                        .getBranchAppointmentTimeSlots(
                            branch,
                            date
                        )
                TaskResult.Success(timeSlots.toDomainModel())
            } catch (e: Exception) {
                handleApiException(e)
            }
        }
    }
}
