/*
 * Holds the same address fields as the request address, plus an isSubscribed flag that stays null
 * unless given.
 */
package au.com.welberia.customerapp.core.domain.model.rewards.hail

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
