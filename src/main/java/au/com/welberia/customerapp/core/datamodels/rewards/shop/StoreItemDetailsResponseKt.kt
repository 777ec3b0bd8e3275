package au.com.welberia.customerapp.core.datamodels.rewards.shop

import branding.BrandResolver

import au.com.welberia.customerapp.core.domainmodels.rewards.shop.StoreItemDetails

import java.math.BigDecimal

/**
 * Compared ignoring case, so "NO EXPIRY" also reads as having no expiry date.
 */
private const val NO_EXPIRY = "No expiry"

/**
 * Currency comes from the first allowed increment, then the minimum amount, else an empty string.
 * Min and max become BigDecimal, and the conversion rate prefers AUD over NZD and may be null.
 */
fun StoreItemDetailsResponse.toDomainModel(): StoreItemDetails {
    return with(item) {
        StoreItemDetails(
            textColor = BrandResolver.parseColor(supplier.color),
            storeName = supplier.name,
            storeImageUrl = supplier.logoUrl,
            storeExpiry = validityInfo.takeIf { !it.equals(NO_EXPIRY, ignoreCase = true) },
            allowedIncrements = allowedIncrements?.map { it.toDomainModel() },
            termsAndConditionsUrl = this.termsAndConditionsUrl,
            itemId = id,
            currencyCode = allowedIncrements?.getOrNull(0)?.amount?.currencyCode
                ?: this.minimumAmount?.currencyCode ?: "",
            minimumAmount = this.minimumAmount?.let { BigDecimal.valueOf(it.value) },
            maximumAmount = this.maximumAmount?.let { BigDecimal.valueOf(it.value) },
            pointToDollarConversion =
            supplier.pointConversionRate.aud ?: supplier.pointConversionRate.nzd
        )
    }
}
