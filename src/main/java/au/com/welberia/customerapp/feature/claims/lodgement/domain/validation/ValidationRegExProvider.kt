package au.com.welberia.customerapp.feature.claims.lodgement.domain.validation

import au.com.welberia.customerapp.core.domainmodels.common.CountryCode

/** The lodgement fields whose values are checked against the brand country's expression. */
enum class ValidationType {
    MOBILE_PHONE,
    EMAIL,
}

/**
 * Gives the regular expression that a mobile number (with its spaces, dashes and underscores
 * removed) or an email address must match in full, for the brand's country.
 */
class ValidationRegExProvider(private val brandCountry: CountryCode) {

    operator fun get(validationType: ValidationType): String? = when (validationType) {
        ValidationType.MOBILE_PHONE -> when (brandCountry) {
            CountryCode.AUS -> "^(\\+?61|0)4\\d{8}$"
            CountryCode.NZL -> "^(\\+?64|0)2\\d{7,9}$"
        }
        ValidationType.EMAIL -> "^[A-Za-z0-9._%+'-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$"
    }
}
