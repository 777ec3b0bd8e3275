package au.com.welberia.customerapp.core.datamodels.rewards.challenge

import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ChallengeItem
import com.google.gson.annotations.SerializedName as JsonField

data class ChallengeItemResponse(
    @JsonField("duration") val duration: Int,
    @JsonField("themeIds") val themeIds: List<String>,
    @JsonField("featuredInfo") val featuredInfo: String,
    @JsonField("sku") val sku: String,
    @JsonField("title") val title: String,
    @JsonField("rewardPoints") val rewardPoints: Int?,
    @JsonField("mainImageUrl") val mainImageUrl: String,
    @JsonField("status") val status: ChallengeStatusResponse
) {
    /**
     * themeIds is not carried into the domain model; theme grouping happens in
     * ThemesAndChallengesResponse. rewardPoints stays nullable and mainImageUrl becomes imageUrl.
     */
    fun toDomainModel(): ChallengeItem = ChallengeItem(
        imageUrl = mainImageUrl,
        title = title,
        sku = sku,
        duration = duration,
        message = featuredInfo,
        rewardPoints = rewardPoints,
        status = status.toDomainModel()
    )
}
