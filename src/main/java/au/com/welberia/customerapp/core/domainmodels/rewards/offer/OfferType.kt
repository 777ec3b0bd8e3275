/*
 * Defines three offer kinds, each carrying a capitalised string in value.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.offer

enum class OfferType(val value: String) {
    ACTIVATE("Activate"),
    CHALLENGE("Challenge"),
    GENERIC("Generic");
}
