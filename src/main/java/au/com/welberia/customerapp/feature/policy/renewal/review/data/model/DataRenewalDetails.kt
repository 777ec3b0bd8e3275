/*
 * Holds the renewal-review response as Gson parses it: a title, tracking, alerts and a set of
 * display fields. Each snake_case JSON key is mapped to its camelCase property through
 * SerializedName.
 */
package au.com.welberia.customerapp.feature.policy.renewal.review.data.model

import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a response missing any of these keys still parses. The title and
 * alerts properties use their own names as JSON keys.
 */
data class DataRenewalDetails(
    val title: String? = null,
    
    @SerializedName("display_tracking")
    val displayTracking: Tracking? = null,
    val alerts: List<Alert>?,

    @SerializedName("summary_field")
    val summaryField: Field? = null,

    @SerializedName("amount_field")
    val amountField: Field? = null,
    
    @SerializedName("discounts_field")
    val discountsField: Field? = null,
    
    @SerializedName("cover_field")
    val coverField: Field? = null,
    
    @SerializedName("asset_field")
    val assetField: Field? = null,
    
    @SerializedName("period_field")
    val periodField: Field? = null,
    
    @SerializedName("more_details_field")
    val moreDetailsField: Field? = null,
    
    @SerializedName("continue_field")
    val continueField: Field? = null,
)
