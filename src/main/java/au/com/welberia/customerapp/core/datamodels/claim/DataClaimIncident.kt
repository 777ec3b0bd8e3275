/*
 * Gson-mapped claim incident holding a nullable asset-safety flag and nested policy details.
 */
package au.com.welberia.customerapp.core.datamodels.claim

import com.google.gson.annotations.SerializedName

data class DataClaimIncident(
    @SerializedName("is_asset_safe_to_use") val isAssetSafeToUse: Boolean?,
    @SerializedName("policy") val policy: DataClaimPolicy?
)
