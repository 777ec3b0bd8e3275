/*
 * Holds an information screen read from JSON through Gson's field names and maps it into the
 * domain information screen. The screen has a required primary call-to-action and an optional
 * secondary one.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.aem.informationscreen

import androidx.annotation.Keep
import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemActionResponse
import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemDescriptionResponse
import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemInfoItemResponse
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemInformationScreen
import com.google.gson.annotations.SerializedName

/**
 * The JSON keys "infoItems", "ctaprimarybutton" and "ctasecondarybutton" fill the properties
 * items, primaryCta and secondaryCta.
 */
@Keep
data class AemInformationScreenResponse(
    @SerializedName("navigationTitle")
    val navigationTitle: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: AemDescriptionResponse,
    @SerializedName("infoItems")
    val items: List<AemInfoItemResponse>,
    @SerializedName("ctaprimarybutton")
    val primaryCta: AemActionResponse,
    @SerializedName("ctasecondarybutton")
    val secondaryCta: AemActionResponse?,
) {
    /**
     * Only the description's plain text is kept, and it becomes an empty string when it is null. A
     * null secondary button stays null instead of being converted.
     */
    fun toDomainModel() = AemInformationScreen(
        navigationTitle = navigationTitle,
        title = title,
        description = description.plainText.orEmpty(),
        items = items.map { infoItem ->
            infoItem.toDomainModel()
        },
        primaryCta = primaryCta.toDomainModel(),
        secondaryCta = secondaryCta?.toDomainModel()
    )
}
