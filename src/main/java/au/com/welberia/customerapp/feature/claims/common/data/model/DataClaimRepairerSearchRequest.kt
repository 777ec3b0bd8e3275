/*
 * Describes a repairer search as a Gson request body, with each property mapped to a snake_case
 * JSON key through SerializedName.
 */
package au.com.welberia.customerapp.feature.claims.common.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, and Gson skips null fields by default, so callers
 * set only the filters they need. Latitude, longitude and radius are sent as strings.
 */
data class DataClaimRepairerSearchRequest(
    @SerializedName("search_type")
    val searchType: DataRepairerSearchType? = null,
    @SerializedName("cause_of_loss")
    val causeOfLoss: String? = null,
    @SerializedName("radius")
    val radius: String? = null,
    @SerializedName("top")
    val top: Int? = null,
    @SerializedName("latitude")
    val latitude: String? = null,
    @SerializedName("longitude")
    val longitude: String? = null,
    @SerializedName("is_asset_safe_to_use")
    val isAssetSafeToUse: Boolean? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("claim_number")
    val claimNumber: String? = null,
    @SerializedName("can_choose_own_repairer")
    val canChooseOwnRepairer: Boolean? = null,
    @SerializedName("postcode")
    val postcode: String? = null
)
