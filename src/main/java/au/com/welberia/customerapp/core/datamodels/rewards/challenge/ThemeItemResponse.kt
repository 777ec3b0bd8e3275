package au.com.welberia.customerapp.core.datamodels.rewards.challenge

import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ThemeItem
import com.google.gson.annotations.SerializedName as JsonField

data class ThemeItemResponse(
    @JsonField("id") val id: String,
    @JsonField("name") val name: String,
    @JsonField("summary") val summary: String?
) {
    /**
     * The server's name becomes title and the nullable summary becomes subtitle.
     */
    fun toDomainModel(): ThemeItem = ThemeItem(
        id = id,
        name = name,
        summary = summary
    )
}
