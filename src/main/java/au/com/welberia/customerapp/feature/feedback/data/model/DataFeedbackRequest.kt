package au.com.welberia.customerapp.feature.feedback.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * includeDetails is sent under the key include_customer_info, not under its property name.
 */
data class DataFeedbackRequest(
	@b_2("feedback") val feedback: String,
	@b_2("include_customer_info") val includeDetails: Boolean,
	@b_2("feedback_category") val feedbackCategory: DataFeedbackCategory,
)
