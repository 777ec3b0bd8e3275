package au.com.welberia.customerapp.feature.claims.common.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field defaults to null, so a caller passes only what its search type uses. Radius,
 * latitude and longitude are strings, not numbers.
 */
data class DataClaimRepairerSearchRequest(
    @b_2("search_type")
    val searchType: DataRepairerSearchType? = null,
    @b_2("cause_of_loss")
    val causeOfLoss: String? = null,
    @b_2("radius")
    val radius: String? = null,
    @b_2("top")
    val top: Int? = null,
    @b_2("latitude")
    val latitude: String? = null,
    @b_2("longitude")
    val longitude: String? = null,
    @b_2("is_asset_safe_to_use")
    val isAssetSafeToUse: Boolean? = null,
    @b_2("name")
    val name: String? = null,
    @b_2("claim_number")
    val claimNumber: String? = null,
    @b_2("can_choose_own_repairer")
    val canChooseOwnRepairer: Boolean? = null,
    @b_2("postcode")
    val postcode: String? = null
)
