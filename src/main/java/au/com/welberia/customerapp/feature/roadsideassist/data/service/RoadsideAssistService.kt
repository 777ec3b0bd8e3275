/*
 * Declares the roadside assistance HTTP calls for Retrofit, each a suspend function, so callers
 * must invoke them from a coroutine.
 */
package au.com.welberia.customerapp.feature.roadsideassist.data.service

import au.com.welberia.customerapp.feature.roadsideassist.data.model.DataRoadsideAssistRequest
import au.com.welberia.customerapp.feature.roadsideassist.data.model.DataRoadsideAssistResult
import au.com.welberia.customerapp.feature.roadsideassist.data.model.DataRoadsideAssistStatus
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RoadsideAssistService {

    /**
     * Status is looked up by vehicle registration, sent as the rego query parameter.
     */
    @GET("breakdown/v3/breakdown/roadside-rescue/status")
    suspend fun getStatus(@Query("rego") rego: String): DataRoadsideAssistStatus

    @POST("breakdown/v3/request/breakdown")
    suspend fun submit(@Body request: DataRoadsideAssistRequest): DataRoadsideAssistResult
}
