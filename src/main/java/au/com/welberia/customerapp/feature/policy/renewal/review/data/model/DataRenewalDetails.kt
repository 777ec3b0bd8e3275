package au.com.welberia.customerapp.feature.policy.renewal.review.data.model

import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable and all but alerts default to null, so callers building this directly
 * must pass alerts, even if only as null.
 */
data class DataRenewalDetails(
    val title: String? = null,
    
    @b_2("display_tracking")
    val displayTracking: Tracking? = null,
    val alerts: List<Alert>?,

    @b_2("summary_field")
    val summaryField: Field? = null,

    @b_2("amount_field")
    val amountField: Field? = null,
    
    @b_2("discounts_field")
    val discountsField: Field? = null,
    
    @b_2("cover_field")
    val coverField: Field? = null,
    
    @b_2("asset_field")
    val assetField: Field? = null,
    
    @b_2("period_field")
    val periodField: Field? = null,
    
    @b_2("more_details_field")
    val moreDetailsField: Field? = null,
    
    @b_2("continue_field")
    val continueField: Field? = null,
)
