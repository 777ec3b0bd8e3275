/*
 * Feedback response with nullable header, body and button strings, mapped by their Gson names.
 */
package au.com.welberia.customerapp.feature.feedback.data.model

import com.google.gson.annotations.SerializedName

data class DataFeedbackResult(
	@SerializedName("header") val header: String?,
	@SerializedName("body") var body: String?,
	@SerializedName("button") var button: String?,
)
