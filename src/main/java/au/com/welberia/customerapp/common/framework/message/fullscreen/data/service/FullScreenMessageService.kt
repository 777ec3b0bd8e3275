/*
 * Retrofit API that loads full-screen messages: one call fetches a page by identifier under the
 * fixed v3 pages path, the other fetches from a path the caller supplies. Both return data models
 * that the mappers convert into FullScreenMessage.
 */
package au.com.welberia.customerapp.common.framework.message.fullscreen.data.service

import au.com.welberia.customerapp.common.framework.message.fullscreen.data.model.DataFullScreenDynamicMessage
import au.com.welberia.customerapp.common.framework.message.fullscreen.data.model.DataFullScreenMessage

import retrofit2.http.GET
import retrofit2.http.Path

interface FullScreenMessageService {

    @GET("application/v3/pages/{messageIdentifier}")
    suspend fun getFullScreenMessage(@Path("messageIdentifier") messageIdentifier: String): DataFullScreenMessage

    // The path is passed through already encoded
    @GET("{path}")
    suspend fun getFullScreenDynamicMessage(
        @Path("path", encoded = true) url: String,
    ): DataFullScreenDynamicMessage

}
