/*
 * Holds JSON fields "id" and "items" read by Gson, and converts them into an AemMiscellaneous
 * domain model.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.aem.miscellaneous

import androidx.annotation.Keep
import au.com.welberia.customerapp.core.datamodels.rewards.offer.IconRowItemResponse
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemMiscellaneous
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class, so reflection-based Gson parsing
 * still finds it.
 */
@Keep
data class AemMiscellaneousResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("items")
    val items: List<IconRowItemResponse>
) {
    fun toDomainModel(): AemMiscellaneous {
        return AemMiscellaneous(id, items.map { it.toDomainModel() })
    }
}
