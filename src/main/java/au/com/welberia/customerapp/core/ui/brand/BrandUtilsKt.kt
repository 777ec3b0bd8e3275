package au.com.welberia.customerapp.core.ui.brand

import brand.BrandId

/**
 * Picks the brand whose value equals "state", ignoring case, and falls back to NRMA when none
 * matches.
 */
fun getAppBrand(): BrandId =
    BrandId.values().find { it.value.equals("state", ignoreCase = true) } ?: BrandId.NRMA

/** The app's brand, as [getAppBrand] picks it. */
val appBrand: BrandId
    @JvmName("appBrand") get() = getAppBrand()
