/*
 * Pairs a name with a value of any non-null type.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.aem

data class UriParameter(val name: String, val value: Any)
