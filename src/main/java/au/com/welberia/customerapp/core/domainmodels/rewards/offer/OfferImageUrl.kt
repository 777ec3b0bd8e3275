/*
 * Wraps an offer's main image URL, which may be null and defaults to null.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.offer

data class OfferImageUrl(
    val mainImageUrl: String? = null
)
