/*
 * Declares a suspending Retrofit call that fetches one miscellaneous content entry by id, wrapped
 * in AemResponse.
 */
package au.com.welberia.customerapp.core.data.rewards.aem.service

import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemResponse
import au.com.welberia.customerapp.core.datamodels.rewards.aem.miscellaneous.AemMiscellaneousResponse
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Service to handle AEM miscellaneous content.
 *
 */
public interface AemMiscellaneousService {

    /**
     * %3B encodes a semicolon; Retrofit substitutes and percent-encodes id into the path.
     */
    @GET("loyalty-app-miscellaneous-by-id%3Bid={id}")
    public suspend fun getMiscellaneous(
        @Path("id") id: String,
    ): AemResponse<AemMiscellaneousResponse>
}
