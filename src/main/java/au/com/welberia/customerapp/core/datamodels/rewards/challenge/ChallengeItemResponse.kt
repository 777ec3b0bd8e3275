/*
 * Gson-mapped challenge from the rewards API, converted to the domain ChallengeItem. Its themeIds
 * drive the grouping in ThemesAndChallengesResponse but are not copied into ChallengeItem.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.challenge

import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ChallengeItem
import com.google.gson.annotations.SerializedName

data class ChallengeItemResponse(
    @SerializedName("duration") val duration: Int,
    @SerializedName("themeIds") val themeIds: List<String>,
    @SerializedName("featuredInfo") val featuredInfo: String,
    @SerializedName("sku") val sku: String,
    @SerializedName("title") val title: String,
    @SerializedName("rewardPoints") val rewardPoints: Int?,
    @SerializedName("mainImageUrl") val mainImageUrl: String,
    @SerializedName("status") val status: ChallengeStatusResponse
) {
    /**
     * The field names change on the way: featuredInfo becomes message and mainImageUrl becomes
     * imageUrl. A null rewardPoints stays null, and the status is mapped by enum name.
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
