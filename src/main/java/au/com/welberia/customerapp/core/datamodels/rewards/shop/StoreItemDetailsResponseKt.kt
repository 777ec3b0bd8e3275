/*
 * Turns an item details reply into a flat StoreItemDetails, lifting supplier fields up and picking
 * the currency and point rate from whichever source is present.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.shop

import android.graphics.Color

import au.com.welberia.customerapp.core.domainmodels.rewards.shop.StoreItemDetails

import java.math.BigDecimal

/**
 * Compared ignoring case, so "NO EXPIRY" also leaves validityInfo null.
 */
private const val NO_EXPIRY = "No expiry"

/**
 * Color.parseColor throws IllegalArgumentException on a malformed supplier color, so one bad color
 * fails the whole mapping.
 */
fun StoreItemDetailsResponse.toDomainModel(): StoreItemDetails {
    return with(item) {
        // Currency comes from the first allowed increment, else the minimum amount, else "".
        // Minimum and maximum go through value.toLong(), so no fractional part is kept. The point
        // rate prefers aud, then nzd, and is null when both are missing.
        StoreItemDetails(
            supplierColor = Color.parseColor(supplier.color),
            supplierName = supplier.name,
            supplierLogoUrl = supplier.logoUrl,
            validityInfo = validityInfo.takeIf { !it.equals(NO_EXPIRY, ignoreCase = true) },
            allowedIncrements = allowedIncrements?.map { it.toDomainModel() },
            tncUrl = this.termsAndConditionsUrl,
            itemId = id,
            currencyCode = allowedIncrements?.getOrNull(0)?.amount?.currencyCode
                ?: this.minimumAmount?.currencyCode ?: "",
            minimum = this.minimumAmount?.let { BigDecimal.valueOf(it.value.toLong()) },
            maximum = this.maximumAmount?.let { BigDecimal.valueOf(it.value.toLong()) },
            pointConversionRate =
            supplier.pointConversionRate.aud ?: supplier.pointConversionRate.nzd
        )
    }
}
