/*
 * Gson-mapped category entry whose code, name and id are each declared as non-null String.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.shop

import com.google.gson.annotations.SerializedName

data class APICategoriesItem(
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("id")
    val id: String
)
