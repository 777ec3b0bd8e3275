/*
 * Wraps the list of contact categories that is read from the contact_categories key.
 */
package au.com.welberia.customerapp.core.datamodels.contact

import com.google.gson.annotations.SerializedName

data class DataContactCategories(
    @SerializedName("contact_categories")
    val contactCategories: List<DataContactCategory>
)
