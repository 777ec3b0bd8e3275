/*
 * Groups an asset's finance providers with a validity flag; Gson maps the snake_case keys, and
 * every field may be null.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.data.model

import com.google.gson.annotations.SerializedName

data class DataLender(
    val valid: Boolean? = null,
    @SerializedName("asset_id")
    val assetId: String? = null,
    @SerializedName("finance_providers")
    val financeProviders: List<DataFinancialProvider>? = null
)
