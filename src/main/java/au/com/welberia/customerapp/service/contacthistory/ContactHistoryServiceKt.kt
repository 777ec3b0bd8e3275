/*
 * Factory functions that each return an anonymous ContactHistoryService for one request. Its
 * getCall sends the captured request through contactHistoryClient with fixed extra arguments, and
 * nothing is sent until the caller invokes runService.
 */
@file:JvmName("ContactHistoryServiceKt")

package au.com.welberia.customerapp.service.contacthistory

import au.com.welberia.customerapp.core.datamodels.contacthistory.RecordActionRequest
import au.com.welberia.customerapp.core.datamodels.contacthistory.RecordActionResponse
import retrofit2.Call

/**
 * The request object is captured, so each runService builds a fresh call with the same body.
 */
fun recordActionService(recordActionRequest: RecordActionRequest): ContactHistoryService<RecordActionResponse> {
    return object : ContactHistoryService<RecordActionResponse>() {
        override fun getCall(authorisationToken: String?, authUser: String): Call<RecordActionResponse> {
            return contactHistoryClient.recordAction(recordActionRequest, authorisationToken, authUser, "mobile-au", "temp",
                    "NRMA", "NRMA", "https://insuranceonline.example", "MOBILE")
        }
    }
}

/**
 * Uses the same fixed arguments as recordActionService and differs only in calling recordOutcome.
 */
fun recordOutcomeService(recordActionRequest: RecordActionRequest): ContactHistoryService<RecordActionResponse> {
    return object : ContactHistoryService<RecordActionResponse>() {
        override fun getCall(authorisationToken: String?, authUser: String): Call<RecordActionResponse> {
            return contactHistoryClient.recordOutcome(recordActionRequest, authorisationToken, authUser, "mobile-au", "temp",
                    "NRMA", "NRMA", "https://insuranceonline.example", "MOBILE")
        }
    }
}
