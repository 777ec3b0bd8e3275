package au.com.welberia.customerapp.core.datamodels.claim

import com.google.gson.annotations.SerializedName as b_2

/**
 * Incident details read from the keys named in each annotation; either field may be absent, so
 * both are nullable.
 */
data class DataClaimIncident(
    @b_2("is_asset_safe_to_use") val isAssetSafeToUse: Boolean?,
    @b_2("policy") val policy: DataClaimPolicy?
)
