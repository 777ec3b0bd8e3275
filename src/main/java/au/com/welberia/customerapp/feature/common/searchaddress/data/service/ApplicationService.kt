/*
 * Declares a Retrofit endpoint that posts a prebuilt request body for an address search; a null
 * origin is left out of the query string.
 */
package au.com.welberia.customerapp.feature.common.searchaddress.data.service

import au.com.welberia.customerapp.feature.common.searchaddress.data.model.SearchAddressResponse
import au.com.welberia.customerapp.feature.common.searchaddress.domain.SearchAddressType
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface ApplicationService {

    @POST("application/v3/addresses/search")
    suspend fun searchAddresses(
        @Body body: RequestBody,
        @Query("origin") searchAddressType: SearchAddressType?
    ): SearchAddressResponse
}
