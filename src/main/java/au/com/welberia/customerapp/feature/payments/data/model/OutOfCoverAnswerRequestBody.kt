package au.com.welberia.customerapp.feature.payments.data.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Sent with snake_case keys; termNumber may be null and is passed as given.
 */
data class OutOfCoverAnswerRequestBody(
    @JsonName("incident_occurred") val incidentOccurred: Boolean,
    @JsonName("term_number") val termNumber: Int?)
