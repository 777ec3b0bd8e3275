/*
 * Wraps an optional plaintext string that defaults to null when omitted.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.offer

data class OfferPlainText(
    val plaintext: String? = null
)
