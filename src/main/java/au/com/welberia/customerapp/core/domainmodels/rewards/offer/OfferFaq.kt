/*
 * One question-and-answer pair; both parts are nullable and default to null.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.offer

data class OfferFaq(
    val question: String? = null,
    val answer: String? = null
)
