@file:JvmName("SupplierResponseKt")

package au.com.welberia.customerapp.core.datamodels.rewards.giftcards

import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.Supplier

/**
 * Copies every field unchanged except pointConversionRate, which goes through its own mapper.
 * Nullable description and logoUrl stay null.
 */
internal fun SupplierResponse.toDomainModel(): Supplier = Supplier(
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
