package au.com.welberia.customerapp.core.datamodels.rewards.aem.informationscreen

import androidx.annotation.Keep as a_2
import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemActionResponse
import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemDescriptionResponse
import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemInfoItemResponse
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemInformationScreen
import com.google.gson.annotations.SerializedName as b_2

@a_2
data class AemInformationScreenResponse(
    @b_2("navigationTitle")
    val navigationTitle: String,
    @b_2("title")
    val title: String,
    @b_2("description")
    val description: AemDescriptionResponse,
    @b_2("infoItems")
    val items: List<AemInfoItemResponse>,
    @b_2("ctaprimarybutton")
    val primaryCta: AemActionResponse,
    @b_2("ctasecondarybutton")
    val secondaryCta: AemActionResponse?,
) {
    /**
     * The description keeps only its plainText, and a null plainText becomes an empty string, so
     * the domain model never receives null here. The primary CTA is always converted. A missing
     * secondary CTA stays null instead of failing.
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
