/*
 * Holds an information screen read by Gson, mapping the JSON keys infoItems, ctaprimarybutton and
 * ctasecondarybutton onto properties, and converts it into the AemInformationScreen domain model
 * through each part's own mapper.
 */
package au.com.welberia.customerapp.core.data.model.rewards.aem.informationscreen

import au.com.welberia.customerapp.core.data.model.rewards.aem.AemActionResponse
import au.com.welberia.customerapp.core.data.model.rewards.aem.AemDescriptionResponse
import au.com.welberia.customerapp.core.data.model.rewards.aem.AemInfoItemResponse
import au.com.welberia.customerapp.core.domain.model.rewards.aem.informationscreen.AemInformationScreen
import com.google.gson.annotations.SerializedName

data class AemInformationScreenResponse(
    val navigationTitle: String,
    val title: String,
    val description: AemDescriptionResponse,
    @SerializedName("infoItems") val items: List<AemInfoItemResponse>,
    @SerializedName("ctaprimarybutton") val primaryCta: AemActionResponse,
    @SerializedName("ctasecondarybutton") val secondaryCta: AemActionResponse?,
) {
  fun toDomainModel() = AemInformationScreen(
    navigationTitle,
    title,
    description.plainText.orEmpty(),
    items.map { it.toDomainModel() },
    primaryCta.toDomainModel(),
    secondaryCta?.toDomainModel()
  )
}
