package au.com.welberia.customerapp.core.datamodels.rewards.offer

import com.google.gson.annotations.SerializedName as b_2

/**
 * Response item for one offer. Only id is required; offerType is nullable with no default, so
 * callers must pass it, and the mapper treats null as generic.
 */
data class OffersResponseItem(
    @b_2("id")
    val id: String,
    @b_2("offerType")
    val offerType: OfferTypeResponse?,
    @b_2("brandImageUrl")
    val brandImageUrl: String? = null,
    @b_2("mainImageUrl")
    val mainImageUrl: String? = null,
    @b_2("summary")
    val summary: String? = null,
    @b_2("title")
    val title: String? = null,
    @b_2("requiresActivation")
    val requiresActivation: Boolean? = null,
    @b_2("memberActivationStatus")
    val memberActivationStatus: MemberActivationStatusResponse? = null,
    @b_2("infoPill")
    val infoPill: String? = null,
    @b_2("challengeTag")
    val challengeTag: String? = null,
)
