/*
 * Holds the fixed set of consent states.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.consent

enum class ConsentStatus {
	/**
	 * Declaration order sets ordinals, UNANSWERED 0 through REVOKED 2.
	 */
	UNANSWERED,
	GRANTED,
	REVOKED
}
