/*
 * Gson-bound supplier object, nested under the "supplier" key of both store item models, with a
 * nested point conversion rate.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.shop

import com.google.gson.annotations.SerializedName

/**
 * Only description and logoUrl are nullable. Every other key, including the nested
 * pointConversionRate, is typed as required.
 */
data class APIStoreSupplier (

    @SerializedName("code")
    val code: String,

    @SerializedName("supplierPartner")
    val supplierPartner: String,

    @SerializedName("color")
    val color: String,

    @SerializedName("pointConversionRate")
    val pointConversionRate: APIPointConversionRate,

    @SerializedName("name")
    val name: String,

    @SerializedName("description")
    val description: String?,

    @SerializedName("supplierPartnerId")
    val supplierPartnerId: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("logoUrl")
    val logoUrl: String?
)
