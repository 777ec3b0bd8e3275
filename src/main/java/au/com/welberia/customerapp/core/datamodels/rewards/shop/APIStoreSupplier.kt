package au.com.welberia.customerapp.core.datamodels.rewards.shop

import com.google.gson.annotations.SerializedName as b_2

/**
 * Supplier data nested in each store item. Only description and logoUrl may be absent; all other
 * keys, including pointConversionRate, are non-null.
 */
data class APIStoreSupplier (

    @b_2("code")
    val code: String,

    @b_2("supplierPartner")
    val supplierPartner: String,

    @b_2("color")
    val color: String,

    @b_2("pointConversionRate")
    val pointConversionRate: APIPointConversionRate,

    @b_2("name")
    val name: String,

    @b_2("description")
    val description: String?,

    @b_2("supplierPartnerId")
    val supplierPartnerId: String,

    @b_2("id")
    val id: String,

    @b_2("logoUrl")
    val logoUrl: String?
)
