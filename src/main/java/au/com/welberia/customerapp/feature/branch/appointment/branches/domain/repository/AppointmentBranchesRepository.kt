/*
 * Defines the domain-side contract for fetching branches and a branch's appointment time slots.
 * Each outcome is returned as a TaskResult that holds either the domain model or an AppException.
 */
package au.com.welberia.customerapp.feature.branch.appointment.branches.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.domainmodels.appointment.BranchAppointmentTimeSlots
import au.com.welberia.customerapp.core.domainmodels.appointment.Branches

interface AppointmentBranchesRepository {
    /**
     * Unlike the API call, this takes no appointmentOnly flag.
     */
    suspend fun fetchAppointmentBranches(language: String, topic: String): TaskResult<Branches, AppException>
    suspend fun getBranchAppointmentTimeSlots(branch: String, date: String?): TaskResult<BranchAppointmentTimeSlots, AppException>
}
