/*
 * Retrofit service that fetches a GetHelpResponse from a path the caller supplies whole. encoded =
 * true keeps that path's slashes unescaped.
 */
package au.com.welberia.customerapp.feature.gethelp

import retrofit2.http.GET
import retrofit2.http.Path

interface RetrieveGetHelp {
    @GET("{$DATA_PATH}")
    suspend operator fun invoke(
        @Path(DATA_PATH, encoded = true) dataPath: String
    ): GetHelpResponse

    private companion object {
        const val DATA_PATH = "dataPath"
    }
}
