/*
 * Declares the Retrofit calls for listing branches by language and topic, optionally limited to
 * appointment branches, and for fetching one branch's appointment time slots; both are suspend
 * functions that return parsed data models.
 */
package au.com.welberia.customerapp.feature.branch.appointment.branches.data.service

import au.com.welberia.customerapp.core.datamodels.appointment.DataBranchAppointmentTimeSlots
import au.com.welberia.customerapp.core.datamodels.appointment.DataBranches
import retrofit2.http.GET
import retrofit2.http.Query

interface AppointmentBranchesApiService {
    @GET("branch/v3/branches")
    suspend fun getAppointmentBranches(
        @Query("language") language: String,
        @Query("topic") topic: String,
        @Query("appointmentOnly") appointmentOnly: Boolean,
    ): DataBranches

    @GET("branch/v3/branches/appointments/time-slots")
    suspend fun getBranchAppointmentTimeSlots(
        @Query("branch") branch: String,
        @Query("date") date: String?,
    ): DataBranchAppointmentTimeSlots

    companion object {
        /**
         * Contains a %s format placeholder, so it is not a usable URL until a host is formatted
         * into it.
         */
        const val ENDPOINT = "https://%s/branch/v3/"
    }
}
