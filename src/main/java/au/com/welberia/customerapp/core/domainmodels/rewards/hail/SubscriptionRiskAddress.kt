/*
 * Holds a risk address with the same fields and defaults as HailSubscriptionRequestAddress, plus
 * isSubscribed. That flag stays null unless supplied, so "unknown" stays distinct from false.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.hail

import androidx.annotation.Keep

@Keep
data class SubscriptionRiskAddress(
    val unitNumber: String? = null,
    val streetNumber: String? = null,
    val streetName: String? = null,
    val streetType: String? = null,
    val suburb: String,
    val state: String? = null,
    val postcode: String,
    val country: String? = null,
    val fullAddress: String,
    val isSubscribed: Boolean? = null
)
