/*
 * Gson model of consent content, made of the groups to render, a category and a status that may be
 * null.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.consent

import au.com.welberia.customerapp.core.datamodels.component.DynamicData
import au.com.welberia.customerapp.core.datamodels.component.Group
import com.google.gson.annotations.SerializedName

data class ConsentContentResponse(
    @SerializedName("groups")
    val groups: List<Group>,
    @SerializedName("category")
    val category: String,
    @SerializedName("status")
    val status: ConsentStatusResponse?
) {
    /**
     * Only groups reach the DynamicData: category and status are dropped, and the second argument
     * is passed as null.
     */
    fun toDomainModel() = DynamicData(groups, null)
}
