/*
 * Gson request body: whether an incident occurred, and an optional term number.
 */
package au.com.welberia.customerapp.feature.payments.data.model

import com.google.gson.annotations.SerializedName

data class OutOfCoverAnswerRequestBody(
    @SerializedName("incident_occurred") val incidentOccurred: Boolean,
    @SerializedName("term_number") val termNumber: Int?)
