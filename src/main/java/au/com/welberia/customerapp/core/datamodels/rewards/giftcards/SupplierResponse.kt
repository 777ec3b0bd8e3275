package au.com.welberia.customerapp.core.datamodels.rewards.giftcards

import androidx.annotation.Keep as a_2
import com.google.gson.annotations.SerializedName as b_2

/**
 * Each field's JSON key is given explicitly with b_2, so renaming a Kotlin property does not
 * change the wire name. Only description and logoUrl may be null.
 */
@a_2
data class SupplierResponse(
    @b_2("id") val id: String,
    @b_2("code") val code: String,
    @b_2("name") val name: String,
    @b_2("description") val description: String?,
    @b_2("color") val color: String,
    @b_2("logoUrl") val logoUrl: String?,
    @b_2("pointConversionRate") val pointConversionRate: PointConversionRateResponse,
    @b_2("supplierPartner") val supplierPartner: String,
    @b_2("supplierPartnerId") val supplierPartnerId: String
)
