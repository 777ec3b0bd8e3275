/*
 * Converts a store list reply into Store objects, one per item, and tags every Store with the
 * categoryId the caller passes.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.shop

import android.graphics.Color

import au.com.welberia.customerapp.core.domainmodels.rewards.shop.Store

import java.math.BigDecimal

fun StoresResponse.toDomainModel(categoryId: String): List<Store> {
    // An item is fixed-amount when it lists at least one allowed increment. The rate falls back
    // from aud to nzd to BigDecimal.ONE, so it is never null. A malformed supplier color throws
    // and fails the whole list.
    return items.map {
        Store(
            categoryId = categoryId,
            itemId = it.id,
            itemImageUrl = it.imageUrl,
            itemType = it.type,
            supplierCode = it.supplier.code,
            supplierColor = Color.parseColor(it.supplier.color),
            supplierId = it.supplier.id,
            supplierLogoUrl = it.supplier.logoUrl,
            supplierName = it.supplier.name,
            supplierPartner = it.supplier.supplierPartner,
            isFixedAmount = it.allowedIncrements.isNullOrEmpty().not(),
            conversionRate = it.supplier.pointConversionRate.aud
                ?: it.supplier.pointConversionRate.nzd
                ?: BigDecimal.ONE,
            tncUrl = it.termsAndConditionsUrl
        )
    }
}
