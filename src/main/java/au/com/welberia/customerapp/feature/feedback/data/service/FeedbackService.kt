/*
 * Retrofit definition of the feedback call, which POSTs the serialized request and reads the reply
 * as a DataFeedbackResult. ENDPOINT is a base-URL template with a %s placeholder for the host.
 */
package au.com.welberia.customerapp.feature.feedback.data.service

import au.com.welberia.customerapp.feature.feedback.data.model.DataFeedbackRequest
import au.com.welberia.customerapp.feature.feedback.data.model.DataFeedbackResult
import retrofit2.http.Body
import retrofit2.http.POST

internal interface FeedbackService {
    @POST("customer/v3/customers/feedback")
    suspend fun postFeedback(
        @Body feedback: DataFeedbackRequest
    ): DataFeedbackResult

    companion object {
        internal const val ENDPOINT = "https://%s/"
    }
}
