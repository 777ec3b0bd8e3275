package au.com.welberia.customerapp.core.datamodels.rewards.shop

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each property is bound to the JSON key named in its b_2 annotation. Nullable types mark keys
 * that may be absent or null; the rest are required.
 */
data class APIStoreItem (

    @b_2("id")
    val id: String,

    @b_2("type")
    val type : String,

    @b_2("imageUrl")
    val imageUrl: String?,

    @b_2("sku")
    val sku: String?,

    @b_2("termsAndConditionsUrl")
    val termsAndConditionsUrl: String,

    @b_2("supplier")
    val supplier: APIStoreSupplier,

    @b_2("categories")
    val categories: List<APICategoriesItem>,

    @b_2("allowedIncrements")
    val allowedIncrements: List<APIStoreAllowedIncrementsItem>?
)
