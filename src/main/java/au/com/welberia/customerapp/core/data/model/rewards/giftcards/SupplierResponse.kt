/*
 * Supplier payload copied field by field into the domain Supplier, with only the nested conversion
 * rate needing its own mapper; description and logoUrl are the optional fields and pass through as
 * null.
 */
package au.com.welberia.customerapp.core.data.model.rewards.giftcards

import au.com.welberia.customerapp.core.domain.model.rewards.giftcards.Supplier

data class SupplierResponse(
    val id: String,
    val code: String,
    val name: String,
    val description: String?,
    val color: String,
    val logoUrl: String?,
    val pointConversionRate: PointConversionRateResponse,
    val supplierPartner: String,
    val supplierPartnerId: String
) {
    fun toDomainModel(): Supplier {
        return Supplier(
            id = id,
            code = code,
            name = name,
            description = description,
            color = color,
            logoUrl = logoUrl,
            pointConversionRate = pointConversionRate.toDomainModel(),
            supplierPartner = supplierPartner,
            supplierPartnerId = supplierPartnerId
        )
    }
}
