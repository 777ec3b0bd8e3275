/*
 * Groups contacts under an optional title, icon and disclaimer; each SerializedName repeats its
 * property name, so the keys match exactly.
 */
package au.com.welberia.customerapp.core.datamodels.contact

import com.google.gson.annotations.SerializedName

data class DataContactCategory(
    @SerializedName("icon")
        val icon: String?,
    @SerializedName("title")
        val title: String?,
    @SerializedName("contacts")
        val contacts: List<DataContact>,
    @SerializedName("disclaimer")
        val disclaimer: String?
)
