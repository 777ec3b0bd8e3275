package au.com.welberia.customerapp.feature.feedback.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * All three fields are nullable, so callers must handle a missing header, body or button.
 */
data class DataFeedbackResult(
	@b_2("header") val header: String?,
	@b_2("body") var body: String?,
	@b_2("button") var button: String?,
)
