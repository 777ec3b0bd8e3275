/*
 * Declares the Retrofit endpoints for branch appointments under the branch/v3/appointments path.
 * Each suspend method issues one HTTP request and returns the response body as a data model. The
 * repository layer sits above these calls.
 */
package au.com.welberia.customerapp.feature.branch.appointment.common.data.service

import au.com.welberia.customerapp.core.datamodels.appointment.DataAppointment
import au.com.welberia.customerapp.core.datamodels.appointment.DataAppointmentOptions
import au.com.welberia.customerapp.core.datamodels.appointment.DataAppointmentSearch
import au.com.welberia.customerapp.core.datamodels.appointment.DataAppointments
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AppointmentApiService {
    /**
     * Each filter is optional. Retrofit leaves a null query parameter out of the URL, so omitted
     * filters widen the options returned.
     */
    @GET("branch/v3/appointments/options")
    suspend fun getAppointmentOptions(
        @Query("branch") branch: String?,
        @Query("language") language: String?,
        @Query("topic") topic: String?,
        @Query("type") type: String?
    ): DataAppointmentOptions

    /**
     * The search criteria travel in a POST body rather than as query parameters.
     */
    @POST("branch/v3/appointments/searches")
    suspend fun searchAppointments(@Body search: DataAppointmentSearch): DataAppointments

    @GET("branch/v3/appointments/{id}")
    suspend fun getAppointment(@Path("id") id: String): DataAppointment

    @POST("branch/v3/appointments")
    suspend fun postAppointment(@Body appointment: DataAppointment): DataAppointment

    @PUT("branch/v3/appointments")
    suspend fun putAppointment(@Body appointment: DataAppointment): DataAppointment

    /**
     * Cancellation is a POST of the whole appointment to the cancellations path, not an HTTP
     * DELETE.
     */
    @POST("branch/v3/appointments/cancellations")
    suspend fun deleteAppointment(@Body appointment: DataAppointment): DataAppointment
}
