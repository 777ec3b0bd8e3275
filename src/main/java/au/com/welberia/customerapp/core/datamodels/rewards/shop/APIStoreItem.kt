package au.com.welberia.customerapp.core.datamodels.rewards.shop

import com.google.gson.annotations.SerializedName

/**
 * Each property is bound to the JSON key named in its SerializedName annotation. Nullable types mark keys
 * that may be absent or null; the rest are required.
 */
data class APIStoreItem (

    @SerializedName("id")
    val id: String,

    @SerializedName("type")
    val type : String,

    @SerializedName("imageUrl")
    val imageUrl: String?,

    @SerializedName("sku")
    val sku: String?,

    @SerializedName("termsAndConditionsUrl")
    val termsAndConditionsUrl: String,

    @SerializedName("supplier")
    val supplier: APIStoreSupplier,

    @SerializedName("categories")
    val categories: List<APICategoriesItem>,

    @SerializedName("allowedIncrements")
    val allowedIncrements: List<APIStoreAllowedIncrementsItem>?
)
