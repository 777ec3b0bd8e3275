/*
 * Feedback request body; Gson maps includeDetails to include_customer_info and feedbackCategory to
 * feedback_category.
 */
package au.com.welberia.customerapp.feature.feedback.data.model

import com.google.gson.annotations.SerializedName

data class DataFeedbackRequest(
	@SerializedName("feedback") val feedback: String,
	@SerializedName("include_customer_info") val includeDetails: Boolean,
	@SerializedName("feedback_category") val feedbackCategory: DataFeedbackCategory,
)
