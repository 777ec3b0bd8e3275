/*
 * Wraps one optional category string, which stays null unless supplied.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.consent

data class UpdateConsentResult (
    val category : String? = null
)
