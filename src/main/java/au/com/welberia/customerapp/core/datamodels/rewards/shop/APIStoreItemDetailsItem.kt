/*
 * Gson-bound model of a single store item's full details, mapping each JSON key named in its
 * annotations. It carries the same id, type, sku, image, terms, supplier and categories keys as
 * the store item listing, and adds name, description, validity text, gift card type and amount
 * bounds.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.shop

import com.google.gson.annotations.SerializedName

/**
 * Both amount bounds are optional APIAmount objects. allowedIncrements uses
 * APIAllowedIncrementsItem rather than the listing's APIStoreAllowedIncrementsItem.
 */
data class APIStoreItemDetailsItem (

    @SerializedName("termsAndConditionsUrl")
    val termsAndConditionsUrl: String,

    @SerializedName("maximumAmount")
    val maximumAmount: APIAmount?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("type")
    val type: String,

    @SerializedName("giftCardType")
    val giftCardType: String?,

    @SerializedName("imageUrl")
    val imageUrl: String?,

    @SerializedName("supplier")
    val supplier: APIStoreSupplier,

    @SerializedName("name")
    val name: String?,

    @SerializedName("minimumAmount")
    val minimumAmount: APIAmount?,

    @SerializedName("validityInfo")
    val validityInfo: String?,

    @SerializedName("id")
    val id: String,

    @SerializedName("categories")
    val categories: List<APICategoriesItem>,

    @SerializedName("sku")
    val sku: String?,

    @SerializedName("allowedIncrements")
    val allowedIncrements: List<APIAllowedIncrementsItem>?
)
