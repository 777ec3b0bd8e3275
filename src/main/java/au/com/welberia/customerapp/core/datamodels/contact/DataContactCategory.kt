package au.com.welberia.customerapp.core.datamodels.contact

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only contacts is non-nullable; icon, title and disclaimer may each be null.
 */
data class DataContactCategory(
    @b_2("icon")
        val icon: String?,
    @b_2("title")
        val title: String?,
    @b_2("contacts")
        val contacts: List<DataContact>,
    @b_2("disclaimer")
        val disclaimer: String?
)
