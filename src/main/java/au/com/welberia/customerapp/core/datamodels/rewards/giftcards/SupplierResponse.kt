package au.com.welberia.customerapp.core.datamodels.rewards.giftcards

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Each field's JSON key is given explicitly with SerializedName, so renaming a Kotlin property does not
 * change the wire name. Only description and logoUrl may be null.
 */
@Keep
data class SupplierResponse(
    @SerializedName("id") val id: String,
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String?,
    @SerializedName("color") val color: String,
    @SerializedName("logoUrl") val logoUrl: String?,
    @SerializedName("pointConversionRate") val pointConversionRate: PointConversionRateResponse,
    @SerializedName("supplierPartner") val supplierPartner: String,
    @SerializedName("supplierPartnerId") val supplierPartnerId: String
)
