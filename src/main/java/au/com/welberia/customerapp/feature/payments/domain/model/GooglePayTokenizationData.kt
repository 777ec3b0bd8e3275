/*
 * Pairs a Google Pay token string with the type of that token.
 */
package au.com.welberia.customerapp.feature.payments.domain.model

data class GooglePayTokenizationData (
    val token: String,
    val type: String
)
