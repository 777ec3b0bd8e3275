package au.com.welberia.customerapp.core.datamodels.rewards.shop

import com.google.gson.annotations.SerializedName as b_2

/**
 * Detail view of a store item. It shares id, type, sku, supplier and categories with APIStoreItem
 * and adds name, description, validity and amount bounds. Both amounts and allowedIncrements are
 * nullable, so code reading an allowed range must handle missing values.
 */
data class APIStoreItemDetailsItem (

    @b_2("termsAndConditionsUrl")
    val termsAndConditionsUrl: String,

    @b_2("maximumAmount")
    val maximumAmount: APIAmount?,

    @b_2("description")
    val description: String?,

    @b_2("type")
    val type: String,

    @b_2("giftCardType")
    val giftCardType: String?,

    @b_2("imageUrl")
    val imageUrl: String?,

    @b_2("supplier")
    val supplier: APIStoreSupplier,

    @b_2("name")
    val name: String?,

    @b_2("minimumAmount")
    val minimumAmount: APIAmount?,

    @b_2("validityInfo")
    val validityInfo: String?,

    @b_2("id")
    val id: String,

    @b_2("categories")
    val categories: List<APICategoriesItem>,

    @b_2("sku")
    val sku: String?,

    @b_2("allowedIncrements")
    val allowedIncrements: List<APIAllowedIncrementsItem>?
)
