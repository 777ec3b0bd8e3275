/*
 * Reads the brand's country from string resources and compares it with a lowercase country code.
 * Only "au" and "nz" can match, and any other code, including null, gives false.
 */
package au.com.welberia.customerapp.common.util

import android.content.Context
import au.com.welberia.customerapp.core.domainmodels.common.CountryCode
import nz.co.state.R

internal fun Context.getBrandCountry(): CountryCode {
    return CountryCode.safeValueOf(getString(R.string.brand_country_code))
}

internal fun Context.isBrandLocal(countryCode: String?): Boolean {
    return when (countryCode) {
        "au" -> getBrandCountry() == CountryCode.AUS
        "nz" -> getBrandCountry() == CountryCode.NZL
        else -> false
    }
}
