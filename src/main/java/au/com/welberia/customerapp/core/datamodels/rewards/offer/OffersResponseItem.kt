package au.com.welberia.customerapp.core.datamodels.rewards.offer

import com.google.gson.annotations.SerializedName

/**
 * Only id and offerType have no default, so Kotlin callers must pass both, though offerType may be
 * null.
 */
data class OffersResponseItem(
    @SerializedName("id")
    val id: String,
    @SerializedName("offerType")
    val offerType: OfferTypeResponse?,
    @SerializedName("brandImageUrl")
    val brandImageUrl: String? = null,
    @SerializedName("mainImageUrl")
    val mainImageUrl: String? = null,
    @SerializedName("summary")
    val summary: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("requiresActivation")
    val requiresActivation: Boolean? = null,
    @SerializedName("memberActivationStatus")
    val memberActivationStatus: MemberActivationStatusResponse? = null,
    @SerializedName("infoPill")
    val infoPill: String? = null,
    @SerializedName("challengeTag")
    val challengeTag: String? = null,
)
