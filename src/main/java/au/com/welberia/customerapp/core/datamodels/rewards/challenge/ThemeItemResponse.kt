/*
 * Gson-mapped theme whose fields copy one-to-one into the domain ThemeItem, with a null summary
 * passed through unchanged.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.challenge

import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ThemeItem
import com.google.gson.annotations.SerializedName

data class ThemeItemResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("summary") val summary: String?
) {
    fun toDomainModel(): ThemeItem = ThemeItem(
        id = id,
        name = name,
        summary = summary
    )
}
